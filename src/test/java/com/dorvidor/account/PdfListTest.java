/*
 * Checks the screen that lists the app's PDF folder. The test puts two PDFs, a text file and two
 * PDFs in subfolders into that folder, then opens the PDF list from the account screen. It checks
 * which names are listed, the view intent a row tap sends, and that deleting through the confirm
 * dialog removes both the file and its row. pdfFolder clears leftover files before the test and
 * empty runs after each test, so no test sees another's files. rows and row read names only from
 * the list's attached child views.
 */
package com.dorvidor.account;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvidor.account.fragment.PdfViewFragment;
import com.dorvidor.account.utility.CommonKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfListTest {

    /** The folder DIRECTORY names, emptied of what other tests left. */
    private File pdfFolder() throws Exception {
        File folder = keepDirectoryStorage();
        empty();
        return folder;
    }

    @After
    public void empty() {
        // listFiles gives null when the folder does not exist, and delete's loop guard turns that
        // into a no-op.
        delete(new File(CommonKeys.DIRECTORY).listFiles());
    }

    /**
     * Each entry's children are deleted before the entry itself, because File.delete fails on a
     * non-empty directory. For a plain file listFiles gives null, so the recursion stops there.
     * For example, folder a holding june.pdf loses june.pdf first and then a.
     */
    private static void delete(File[] left) {
        for (int i = 0; left != null && i < left.length; i++) {
            delete(left[i].listFiles());
            left[i].delete();
        }
    }

    /**
     * The TreeSet drops duplicates, so the comparisons at 83 and 105 check only which names
     * appear, not their order or count.
     */
    private static Set<String> rows(RecyclerView list) {
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i).findViewById(R.id.tv_pdf_name)));
        }
        return names;
    }

    /**
     * Matches the name text exactly. Throwing AssertionError fails the test with the missing name
     * in the message instead of returning null.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i).findViewById(R.id.tv_pdf_name)).equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void listsPdfFilesOpensOneAndDeletesOne() throws Exception {
        File folder = pdfFolder();
        for (String name : new String[]{"march.pdf", "april.pdf", "notes.txt"}) {
            // createNewFile returns false for a file that already exists, so this assert also
            // shows the folder really was emptied. notes.txt is absent from the expected set at
            // 83, which checks that non-PDF files are left out.
            assertTrue(new File(folder, name).createNewFile());
        }
        // Two subfolders, so whichever is scanned second comes after a PDF already found.
        for (String name : new String[]{"a/june.pdf", "b/july.pdf"}) {
            // The parent folder must exist first, or createNewFile throws IOException.
            new File(folder, name).getParentFile().mkdirs();
            assertTrue(new File(folder, name).createNewFile());
        }
        MainActivity activity = AccountTest.openAccount();
        tap(activity, R.id.card_view_pdf);

        assertTrue(screen(activity) instanceof PdfViewFragment);
        RecyclerView list = (RecyclerView) view(activity, R.id.recyclerView);
        // Files in subfolders are listed by their path under the folder, such as "a/june.pdf", not
        // by bare name.
        assertEquals(new TreeSet<>(Arrays.asList("a/june.pdf", "april.pdf", "b/july.pdf", "march.pdf")), rows(list));
        // The not-found text stays hidden while at least one PDF is listed.
        assertEquals(View.GONE, view(activity, R.id.tv_not_found).getVisibility());

        tap(row(list, "a/june.pdf"));
        // getNextStartedActivity consumes the intent, so the call at 90 sees only the intent from
        // the march.pdf tap. This line shows that a nested row opens the nested file under the
        // Account folder.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().getPath().endsWith("/Account/a/june.pdf"));
        // The row view is kept so its delete icon can be tapped at 97.
        View march = row(list, "march.pdf");
        tap(march);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        assertEquals("com.dorvidor.account.fileprovider", open.getData().getAuthority());
        assertTrue(open.getData().getPath().endsWith("/march.pdf"));
        // The AND result is non-zero only if the read-grant bit is set on the intent.
        assertNotEquals(0, open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        tap(march.findViewById(R.id.iv_delete));
        assertEquals(activity.getString(R.string.pdf_delete_alert), dialogText(R.id.txt_dialog_msg));
        // Only confirming the dialog deletes, and 101 checks that the file is gone from disk.
        tapInDialog(R.id.txt_dialog_ok);

        assertFalse(new File(folder, "march.pdf").exists());
        // A second delete, this time of a file inside a subfolder. Then 105 checks that the list
        // has dropped both deleted rows and keeps the other two.
        tap(row(list, "b/july.pdf").findViewById(R.id.iv_delete));
        tapInDialog(R.id.txt_dialog_ok);
        assertFalse(new File(folder, "b/july.pdf").exists());
        assertEquals(new TreeSet<>(Arrays.asList("a/june.pdf", "april.pdf")), rows(list));
    }
}

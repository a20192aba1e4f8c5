package com.dorvidor.account;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvidor.account.fragment.PdfViewFragment;
import com.dorvidor.account.utility.CommonKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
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

    /**
     * CommonKeys.DIRECTORY and FileProvider's roots are fixed once per process, as on a phone, but
     * Robolectric gives each test a new storage folder: keep the one DIRECTORY was made from, and
     * empty it of what other tests left.
     */
    private File pdfFolder() throws Exception {
        File folder = new File(CommonKeys.DIRECTORY);
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        folder.mkdirs();
        empty();
        return folder;
    }

    @After
    public void empty() {
        File[] left = new File(CommonKeys.DIRECTORY).listFiles();
        for (int i = 0; left != null && i < left.length; i++) {
            left[i].delete();
        }
    }

    private static Set<String> rows(RecyclerView list) {
        Set<String> names = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i).findViewById(R.id.tv_pdf_name)));
        }
        return names;
    }

    @Test
    public void listsPdfFilesOpensOneAndDeletesOne() throws Exception {
        File folder = pdfFolder();
        for (String name : new String[]{"march.pdf", "april.pdf", "notes.txt"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        MainActivity activity = AccountTest.openAccount();
        tap(activity, R.id.card_view_pdf);

        assertTrue(screen(activity) instanceof PdfViewFragment);
        RecyclerView list = (RecyclerView) view(activity, R.id.recyclerView);
        assertEquals(new TreeSet<>(Arrays.asList("april.pdf", "march.pdf")), rows(list));
        assertEquals(View.GONE, view(activity, R.id.tv_not_found).getVisibility());

        View march = list.getChildAt(0);
        if (!text(march.findViewById(R.id.tv_pdf_name)).equals("march.pdf")) {
            march = list.getChildAt(1);
        }
        tap(march);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        assertEquals("com.dorvidor.account.fileprovider", open.getData().getAuthority());
        assertTrue(open.getData().getPath().endsWith("/march.pdf"));
        assertNotEquals(0, open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        tap(march.findViewById(R.id.iv_delete));
        assertEquals(activity.getString(R.string.pdf_delete_alert), dialogText(R.id.txt_dialog_msg));
        tapInDialog(R.id.txt_dialog_ok);

        assertFalse(new File(folder, "march.pdf").exists());
        assertEquals(new TreeSet<>(Arrays.asList("april.pdf")), rows(list));
    }
}

/*
 * Tests the single-transaction detail screen, reached through openDetail. openDetail saves one
 * customer and one entry, starts at the dashboard and taps the first list row twice. The tests
 * cover adding, showing, editing and clearing a remark, and attaching a bill through gallery pick,
 * then crop, then a saved file shown on screen and in a full-image activity. They also check that
 * a denied permission, a cancelled pick or a failed crop saves no bill. Native graphics mode makes
 * bitmaps decode and draw real pixels, which centrePixel relies on.
 */
package com.dorvidor.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.fragment.TransactionDetailFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import eu.janmuller.android.simplecropimage.CropImage;

import static com.dorvidor.account.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransactionDetailTest {

    /**
     * The customer is saved first so that getUniqueid can supply the id the entry links to, as a
     * string. The total is the credit or the debit with a minus: debit "200" gives "-200", which
     * shows as "-200/-" at 365. The first tapRow opens the customer row and the second opens the
     * first row of the next list; the assert checks this reaches the detail screen.
     */
    private MainActivity openDetail(String credit, String debit, String note, String bill) {
        CustomerTable customer = new CustomerTable();
        customer.setName("ravi");
        customer.setDate("01-01-2024");
        customer.save();
        TransactionTable entry = new TransactionTable();
        entry.setCustomer_id("" + customer.getUniqueid());
        entry.setCredit(credit);
        entry.setDebit(debit);
        entry.setTotal(credit != null ? credit : "-" + debit);
        entry.setDate("02-01-2024");
        entry.setNote(note);
        entry.setBill_img(bill);
        entry.save();
        MainActivity activity = startAtDashboard();
        tap(activity, R.id.rl_customer);
        tapRow(activity);
        tapRow(activity);
        assertTrue(screen(activity) instanceof TransactionDetailFragment);
        return activity;
    }

    private static void tapRow(MainActivity activity) {
        RecyclerView list = (RecyclerView) view(activity, R.id.recycler_view);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /**
     * Drains every queued start-for-result intent and returns the newest, or null when none was
     * queued. This is how 398 proves that a cancelled pick started nothing more.
     */
    private static Intent lastStarted(ShadowActivity shadow) {
        ShadowActivity.IntentForResult last = null, next;
        while ((next = shadow.getNextStartedActivityForResult()) != null) {
            last = next;
        }
        return last == null ? null : last.intent;
    }

    /** Draws the view twice, as Fresco fades in, and returns the pixel at its centre. */
    private static int centrePixel(View view) {
        // The bitmap matches the view's size, so the centre of a 20 by 20 view is pixel (10, 10).
        // A view with zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static TransactionTable entry() {
        // Each test saves exactly one transaction, so index 0 is that entry.
        return TransactionTable.getTranscationList().get(0);
    }

    @Test
    public void remarkBillImageAndFullImage() throws Exception {
        MainActivity activity = openDetail("500", null, null, null);
        assertEquals("500/-", text(activity, R.id.tv_total));
        assertEquals("02-01-2024", text(activity, R.id.tv_date));

        tap(activity, R.id.ll_add_remark);
        type(dialog().findViewById(R.id.edt_add_remark), "Paid cash");
        tapInDialog(R.id.txt_dialog_ok);
        assertEquals("Paid cash", entry().getNote());
        assertEquals("Paid cash", text(activity, R.id.tv_add_memark_data));
        // The remark row shows once a note exists; 374 checks it hides again when the note is
        // cleared.
        assertEquals(View.VISIBLE, view(activity, R.id.rl_remover).getVisibility());

        // Granting all three permissions first makes the bill button open the chooser dialog
        // directly, unlike the third test, which sees a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, R.id.ll_bill_upload);
        tapInDialog(R.id.tv_gallery);
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = lastStarted(shadow);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(Environment.getExternalStorageDirectory(), "bill.jpg");
        // A 40 by 20 JPEG filled with one reddish colour is returned as the picked file's Uri.
        // idle then runs the main looper so the crop intent gets started.
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = image.createGraphics();
        paint.setColor(new java.awt.Color(200, 40, 40));
        paint.fillRect(0, 0, 40, 20);
        ImageIO.write(image, "jpg", photo);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        Intent crop = lastStarted(shadow);
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo.getPath(), crop.getStringExtra("image-path"));
        // The crop activity really runs, and its own result code and intent are passed back, as a
        // crop would reply.
        CropImage cropScreen = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        idle();

        String bill = entry().getBill_img();
        assertNotNull(bill);
        Bitmap saved = BitmapFactory.decodeFile(Uri.parse(bill).getPath());
        // The 40 by 20 source comes back as 20 by 20, a square with the shorter side's length.
        assertEquals(20, saved.getWidth());
        assertEquals(20, saved.getHeight());
        assertEquals(View.VISIBLE, view(activity, R.id.imag).getVisibility());
        int centre = 0;
        // Polls up to 50 times, each time sleeping 100 ms and advancing the looper 100 ms, until
        // the centre pixel is fully opaque. centre starts at 0, so alpha 0 and the loop is
        // entered. The poll lasts about five seconds at most.
        for (int i = 0; i < 50 && Color.alpha(centre) < 255; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            centre = centrePixel(view(activity, R.id.imag));
        }
        // A red above 150 and a green below 100 fit the (200, 40, 40) fill after JPEG loss. Alpha
        // 255 means the fade-in has finished.
        assertTrue(Color.red(centre) > 150 && Color.green(centre) < 100 && Color.alpha(centre) == 255);

        tap(activity, R.id.imag);
        Intent full = shadow.getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        // The full-image screen gets the same stored bill string, unchanged, under
        // "full_img_path".
        assertEquals(bill, full.getStringExtra("full_img_path"));
        FullImageActivity fullScreen = Robolectric.buildActivity(FullImageActivity.class, full).setup().get();
        assertNotNull(((SimpleDraweeView) fullScreen.findViewById(R.id.img_full)).getController());
    }

    @Test
    public void storedDebitNoteAndBillShowAndAnEmptyRemarkClearsTheNote() {
        MainActivity activity = openDetail(null, "200", "old", "file:///bill.jpg");
        assertEquals("Money debited", text(activity, R.id.tv_money_status_top));
        assertEquals("-200/-", text(activity, R.id.tv_total));
        assertEquals("old", text(activity, R.id.tv_add_memark_data));
        assertEquals(View.VISIBLE, view(activity, R.id.imag).getVisibility());

        tap(activity, R.id.img_update_remark);
        assertEquals("old", dialogText(R.id.edt_add_remark));
        type(dialog().findViewById(R.id.edt_add_remark), "");
        tapInDialog(R.id.txt_dialog_ok);
        // Saving an empty remark stores "" rather than null, and it hides the remark row.
        assertEquals("", entry().getNote());
        assertEquals(View.GONE, view(activity, R.id.rl_remover).getVisibility());
    }

    @Test
    public void deniedPermissionCancelledPickAndFailedCropSaveNoBill() throws Exception {
        keepDirectoryStorage();
        MainActivity activity = openDetail("500", null, null, null);
        ShadowActivity shadow = shadowOf(activity);
        tap(activity, R.id.ll_bill_upload);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // With nothing granted, the bill button requests three permissions at once. Answering all
        // denied shows one toast naming all three and opens no chooser dialog.
        assertEquals(3, request.requestedPermissions.length);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission not granted: CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE",
                ShadowToast.getTextOfLatestToast());
        assertNull(dialog());

        tap(activity, R.id.ll_bill_upload);
        request = shadow.getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // new int[3] is three zeros, and zero is PackageManager.PERMISSION_GRANTED, so this answer
        // grants all three.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[3]);
        tapInDialog(R.id.tv_gallery);
        Intent pick = lastStarted(shadow);
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no crop screen.
        assertNull(lastStarted(shadow));

        tap(activity, R.id.ll_bill_upload);
        tapInDialog(R.id.tv_gallery);
        pick = lastStarted(shadow);
        File notImage = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(notImage.toPath(), "text".getBytes());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notImage)));
        // Even a picked text file leads to a crop intent, which is kept and run at 413.
        Intent crop = lastStarted(shadow);
        // A picker's content Uri whose provider has no data column still reaches the crop screen.
        tap(activity, R.id.ll_bill_upload);
        tapInDialog(R.id.tv_gallery);
        shadow.receiveResult(lastStarted(shadow), Activity.RESULT_OK, new Intent().setData(
                FileProvider.getUriForFile(activity, "com.dorvidor.account.fileprovider", notImage)));
        assertEquals(CropImage.class.getName(), lastStarted(shadow).getComponent().getClassName());
        CropImage cropScreen = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        // The crop screen cannot use the text file and finishes with RESULT_CANCELED. Passing that
        // result back saves no bill and keeps the image hidden.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropScreen).getResultCode());
        shadow.receiveResult(crop, Activity.RESULT_CANCELED, shadowOf(cropScreen).getResultIntent());
        idle();
        assertNull(entry().getBill_img());
        assertEquals(View.GONE, view(activity, R.id.imag).getVisibility());
    }
}

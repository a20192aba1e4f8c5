/*
 * Provides the helpers the screens share. Fonts come from a stored position mapped to system
 * sans-serif typefaces, and the message dialog uses those same fonts. createPDF lays out one
 * customer's entries, or all customers' entries, as page content strings. writePdf then assembles
 * those strings with a catalog, a page tree, a font and a cross-reference table into a PDF file
 * under CommonKeys.DIRECTORY.
 */
package com.dorvidor.account.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvidor.account.MainActivity;
import com.dorvidor.account.R;
import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the screens: fonts, the message dialog, dates, permissions, the bill image
 * file and the PDF report.
 */
public class Common_Methods {
    /**
     * Format of every transaction date; TransactionTable.getTodayCreditDebit matches on it.
     */
    private static final String DATE_ONLY = "dd-MM-yyyy";

    //1 = Bold, 2 = Light, 3 = Medium, 4 = Regular, 5 = Semibold, 6 = Thin; other codes the default
    public Typeface getFont(Context context, int font) {
        // The context is not read; each case asks Typeface.create for a system sans-serif family
        // by name and style.
        switch (font) {
            case CommonKeys.FONT_BOLD:
                return Typeface.create("sans-serif", Typeface.BOLD);
            case CommonKeys.FONT_LIGHT:
                return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case CommonKeys.FONT_MEDIUM:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case CommonKeys.FONT_REGULAR:
                return Typeface.create("sans-serif", Typeface.NORMAL);
            case CommonKeys.FONT_SEMIBOLD:
                return Typeface.create("sans-serif-medium", Typeface.BOLD);
            case CommonKeys.FONT_THIN:
                return Typeface.create("sans-serif-thin", Typeface.NORMAL);
            default:
                return Typeface.DEFAULT;
        }
    }

    /**
     * The stored font position, with position 7 given as forSeven.
     */
    public int getFontPos(Context context, int forSeven) {
        int font = MyPreferences.getPrefFont(context, CommonKeys.FONT_STYLE);
        // Any stored value other than CommonKeys.FONT_DEFAULT is returned unchanged and sets the
        // font for every caller alike.
        return font == CommonKeys.FONT_DEFAULT ? forSeven : font;
    }

    /**
     * Message with OK; cancelHide true hides Cancel. Both buttons only close the dialog.
     */
    public void openValidationDialog(Context context, String message, boolean cancelHide) {
        // A new Dialog is built on every call, so two calls show two dialogs, one above the other.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.validation_dialog);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);
        TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
        TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);
        txt_dialog_cancel.setVisibility(cancelHide ? View.GONE : View.VISIBLE);
        // The concatenation makes a null message show as the word null.
        txt_dialog_msg.setText("" + message);
        int font = getFontPos(context, CommonKeys.FONT_MEDIUM);
        txt_dialog_msg.setTypeface(getFont(context, font));
        txt_dialog_ok.setTypeface(getFont(context, font));
        txt_dialog_cancel.setTypeface(getFont(context, font));
        txt_dialog_ok.setText(context.getResources().getString(R.string.ok));
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        txt_dialog_ok.setOnClickListener(dismiss);
        txt_dialog_cancel.setOnClickListener(dismiss);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full width and content height; the attributes are then edited and set back so the
        // animation style and centring take effect.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        dialog.show();
    }

    public String firstLatterCapital(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Capitalises only the first character, using the default locale, e.g. "cash" gives
        // "Cash"; null or empty text is returned unchanged.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * The customer's balance: the running total of their latest entry, 0 without entries.
     */
    public int getTotlaBalance(String customerId) {
        return TransactionTable.getLastTransction_row(customerId);
    }

    public String getCurrentDateFromat() {
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat(DATE_ONLY, Locale.US).format(new Date());
    }

    /**
     * A picked date given as "d-M-yyyy" (e.g. "5-3-2021") in the transaction date format.
     */
    public String getCurrentDateFromat(String date) {
        try {
            // Day and month may have one or two digits, so a day of 5 and a month of 3 come out as
            // 05 and 03; parsing is lenient, so a day past the month's end rolls into the next
            // month.
            return new SimpleDateFormat(DATE_ONLY, Locale.US).format(new SimpleDateFormat("d-M-yyyy", Locale.US).parse(date));
        } catch (ParseException e) {
            // Text that does not parse is returned unchanged rather than reformatted.
            return date;
        }
    }

    public String getDateFileNameFormate() {
        // Year down to seconds with no separator but the underscore, so names sort by time; two
        // calls in the same second give the same text.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public boolean is_marshmallow() {
        // API level 23 and above, where dangerous permissions must be granted at run time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPermissionNotGranted(Context context, String[] permissions) {
        // Returns true at the first permission not granted; an empty array gives false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void whichPermisionNotGranted(Activity activity, String[] permissions, int[] grantResults) {
        StringBuilder refused = new StringBuilder();
        // Stops at the shorter array, so a permission without a result is skipped.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Keeps the part after the last dot, e.g. android.permission.CAMERA becomes
                // CAMERA, and separates the names with commas.
                refused.append(refused.length() > 0 ? ", " : "").append(permissions[i].substring(permissions[i].lastIndexOf('.') + 1));
            }
        }
        // Shown whatever the results were; when all were granted, the list in the message is
        // empty.
        Toast.makeText(activity, activity.getString(R.string.permission_refused, refused), Toast.LENGTH_LONG).show();
    }

    /**
     * Saves the bitmap as a JPEG in the app's external files folder (the cache when there is
     * none) and returns the file's Uri.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) throws IOException {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to the cache folder.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The millisecond time stamp keeps each new bill from overwriting an earlier one.
        File file = new File(dir, "bill_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        // JPEG quality 90 on a scale of 0 to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return Uri.fromFile(file);
    }

    /**
     * Writes the entries to CommonKeys.DIRECTORY as a PDF named after the customer (or
     * All_customers) and the date and time, then tells the user where it is.
     */
    public void createPDF(MainActivity activity, List<TransactionTable> list, String name, boolean allCustomers) {
        // Left edges, in points, of the date, customer, credit, debit and total columns.
        int[] x = {40, 130, 300, 380, 460};
        List<String> pages = new ArrayList<>();
        // The title sits at y 800 in 16-point text; PDF y coordinates run up from the bottom edge
        // of the 842-point page.
        StringBuilder page = new StringBuilder(pdfText(40, 800, 16, allCustomers ? activity.getString(R.string.pdf_all_customers) : name));
        // The customer header is blank for a single customer, whose rows also leave that column
        // empty.
        String[] header = {activity.getString(R.string.pdf_date), allCustomers ? activity.getString(R.string.pdf_customer) : "",
                activity.getString(R.string.pdf_credit), activity.getString(R.string.pdf_debit), activity.getString(R.string.pdf_total)};
        for (int i = 0; i < header.length; i++) {
            page.append(pdfText(x[i], 770, 11, header[i]));
        }
        int y = 750;
        for (TransactionTable table : list) {
            // Rows step down 16 points, so the first page takes 45 rows (y 750 down to 46) and
            // each later page 48 rows (y 800 down to 48), with no repeated header.
            if (y < 40) {
                pages.add(page.toString());
                page = new StringBuilder();
                y = 800;
            }
            String customer = "";
            if (allCustomers) {
                // Looks up each row's customer by its stored id, which must be numeric for
                // parseInt.
                CustomerTable customerTable = CustomerTable.getCustomer(Integer.parseInt(table.getCustomer_id()));
                customer = customerTable != null ? customerTable.getName() : "";
            }
            String[] cells = {table.getDate(), customer, table.getCredit(), table.getDebit(), table.getTotal()};
            for (int i = 0; i < cells.length; i++) {
                page.append(pdfText(x[i], y, 10, cells[i]));
            }
            y -= 16;
        }
        // The last page is always added, so an empty list still gives one page with the title and
        // the header.
        pages.add(page.toString());
        File dir = new File(CommonKeys.DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each run of characters other than ASCII letters and digits becomes one underscore, e.g.
        // "Shop 12/B" gives "Shop_12_B".
        String fileName = (allCustomers ? "All_customers" : name.replaceAll("[^A-Za-z0-9]+", "_")) + "_" + getDateFileNameFormate() + ".pdf";
        File file = new File(dir, fileName);
        try {
            // An IOException while writing shows the retry message instead of the path.
            writePdf(file, pages);
            openValidationDialog(activity, activity.getString(R.string.pdf_saved_at, file.getPath()), true);
        } catch (IOException e) {
            openValidationDialog(activity, activity.getString(R.string.unable_try_again), true);
        }
    }

    /**
     * One line of Helvetica text at (x, y); ( ) and \ are escaped as PDF strings require.
     */
    private String pdfText(int x, int y, int size, String text) {
        // Backslashes are doubled first so those added before parentheses are not doubled again;
        // "a(b)" becomes "a\(b\)".
        String escaped = (text == null ? "" : text).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        // Each call makes its own text object, so every cell is placed at an absolute x, y.
        return "BT /F1 " + size + " Tf " + x + " " + y + " Td (" + escaped + ") Tj ET\n";
    }

    /**
     * Objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream per page;
     * the xref table lists each object's byte offset.
     */
    private void writePdf(File file, List<String> pages) throws IOException {
        // The whole file is built in memory first, because the xref offsets are byte positions
        // within it.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Page i is object 4 + 2i and its content stream is 5 + 2i; with two pages, Kids is 4 0 R
        // 6 0 R.
        for (int i = 0; i < pages.size(); i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        // All text is encoded as ISO-8859-1, one byte per character; characters outside that set
        // become question marks.
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        writePdfObject(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        writePdfObject(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        writePdfObject(out, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            // An A4-sized page, in points, that uses object 3 as font F1; writePdfObject numbers
            // objects by call order, so the calls must keep this order.
            writePdfObject(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            String content = pages.get(i);
            // Length counts only the content bytes; the newline before endstream is not part of
            // the stream.
            writePdfObject(out, offsets, "<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream");
        }
        // The byte offset where the xref section starts, written later after startxref.
        int xref = out.size();
        // Entry 0 is the required free entry, so the table has one more line than there are
        // objects; two pages give 7 objects and 8 entries.
        StringBuilder trailer = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            trailer.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        // Size is that entry count, and Root points at the catalog, object 1.
        trailer.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(trailer.toString().getBytes(StandardCharsets.ISO_8859_1));
        FileOutputStream fileOut = new FileOutputStream(file);
        fileOut.write(out.toByteArray());
        fileOut.close();
    }

    private void writePdfObject(ByteArrayOutputStream out, List<Integer> offsets, String body) throws IOException {
        // The offset is taken before writing, so it marks where this object's header starts; the
        // object number is its position in the list, counting from 1.
        offsets.add(out.size());
        out.write((offsets.size() + " 0 obj\n" + body + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
    }
}

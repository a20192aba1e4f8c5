/*
 * Shows one stored transaction (date, credited or debited amount, optional note and bill image)
 * and lets the user edit the note or attach a bill photo. The transaction id arrives in the
 * fragment arguments. onViewCreated binds the views, loads the TransactionTable row, fills the
 * views, then sets the header and fonts. Attaching a bill runs in order: permission check,
 * camera-or-gallery dialog, the chosen picker, then a crop screen. The cropped file comes back
 * through onActivityResult, is turned into a URI, shown, and saved on the same transactionTable
 * row. mCurrentPhotoPath carries the camera file path across the camera round trip to the crop
 * step.
 */
package com.dorvidor.account.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.FullImageActivity;
import com.dorvidor.account.R;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.utility.Common_Methods;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;
import com.facebook.drawee.view.SimpleDraweeView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TransactionDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Key of the int id that getInstance stores in the arguments bundle and getBundleValue reads
     * back.
     */
    public static String KEY_TRANS = "transaction_id";
    /**
     * Row loaded in getBundleValue; it stays null when the arguments lack the key or the lookup
     * finds nothing. The image tap, note save and crop-result handlers call methods on it, so they
     * rely on a row having been found.
     */
    TransactionTable transactionTable;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_lab_bill_upload)
    TextView tv_lab_bill_upload;

    @BindView(R.id.tv_lab_add_remark)
    TextView tv_lab_add_remark;

    @BindView(R.id.tv_add_memark_static)
    TextView tv_add_memark_static;

    @BindView(R.id.tv_add_memark_data)
    TextView tv_add_memark_data;

    @BindView(R.id.tv_money_status_top)
    TextView tv_money_status_top;

    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.imag)
    SimpleDraweeView imag;

    @BindView(R.id.rl_remover)
    RelativeLayout rl_remover;


    /**
     * Request codes matched in onActivityResult; the crop screen uses 2 and the permission request
     * uses 123.
     */
    public static final int PHOTO_TAKE_CAMERA = 5;
    public static final int PHOTO_GALLARY_OPEN = 6;

    /**
     * Absolute path of the file most recently named by createImageFile; cropCapturedImage reads it
     * after the camera returns, so it must still point at the file the camera wrote.
     */
    String mCurrentPhotoPath = "";
    private static final String KEY_PHOTO_PATH = "photo_path";
    /**
     * After a crop this holds the URI made by Common_Methods.getImageUri; after a gallery pick it
     * briefly holds the picked URI until the crop result replaces it.
     */
    Uri bill_image_uri;
    /**
     * Set from the gallery pick through getPath, then overwritten by the "image-path" extra
     * returned by the crop screen.
     */
    String selected_image_path = "";

    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static TransactionDetailFragment getInstance(int transaction_id) {
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TRANS, transaction_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transaction_detail_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because getBundleValue and setFont write into the bound views.
        ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_PHOTO_PATH, "");
        }
        getBundleValue();
        initComponet();
        setHeader();
        setFont();
    }

    /** Keeps the camera file's path when the fragment is recreated while the camera is in front. */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_PATH, mCurrentPhotoPath);
    }

    /**
     * Fills the views from the row. A credit that passes Validation.isRequiredField selects the
     * credited label, green text and the form "amount/-"; otherwise the debit is shown red as
     * "-amount/-". For example, credit "500" shows "500/-", while an empty credit with debit "200"
     * shows "-200/-". The note row and the bill image are made visible only when their values pass
     * the same check; otherwise they keep their layout visibility.
     */
    private void getBundleValue() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(KEY_TRANS)) {
                transactionTable = TransactionTable.getTranscationTable(bundle.getInt(KEY_TRANS));
                if (transactionTable != null) {
                    tv_date.setText("" + transactionTable.getDate());
                    if (Validation.isRequiredField(transactionTable.getCredit())) {
                        tv_money_status_top.setText(mActivity.getResources().getString(R.string.money_credited));
                        tv_total.setText(transactionTable.getCredit() + "/-");
                        tv_total.setTextColor(mActivity.getResources().getColor(R.color.col_green));
                    } else {
                        tv_money_status_top.setText(mActivity.getResources().getString(R.string.money_debited));
                        tv_total.setText("-" + transactionTable.getDebit() + "/-");
                        tv_total.setTextColor(mActivity.getResources().getColor(R.color.col_red));
                    }
                    if (Validation.isRequiredField(transactionTable.getNote())) {
                        tv_add_memark_data.setText("" + transactionTable.getNote());
                        rl_remover.setVisibility(View.VISIBLE);
                    }

                    if (Validation.isRequiredField(transactionTable.getBill_img())) {
                        imag.setImageURI(transactionTable.getBill_img());
                        imag.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    /**
     * With font preference 7, the status line and amount get font 1 and every other label gets
     * font 3. Any other value is passed unchanged to getFont for all seven views.
     */
    private void setFont() {
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_add_memark_data.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_add_memark_static.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_money_status_top.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_total.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_lab_add_remark.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_lab_bill_upload.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_add_memark_data.setTypeface(common_methods.getFont(mActivity, font));
            tv_add_memark_static.setTypeface(common_methods.getFont(mActivity, font));
            tv_money_status_top.setTypeface(common_methods.getFont(mActivity, font));
            tv_total.setTypeface(common_methods.getFont(mActivity, font));
            tv_lab_add_remark.setTypeface(common_methods.getFont(mActivity, font));
            tv_lab_bill_upload.setTypeface(common_methods.getFont(mActivity, font));
            tv_date.setTypeface(common_methods.getFont(mActivity, font));
        }
    }

    private void setHeader() {
        mActivity.toolbarVisibility(true);
        mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.transcation_detail), false);
    }

    private void initComponet() {

    }

    /**
     * These ids are also wired by the generated binding, so clicks arrive here through debouncing
     * listeners. Both remark controls open the same dialog. Tapping the image hands the stored
     * bill_img string to FullImageActivity as "full_img_path".
     */
    @OnClick({R.id.ll_bill_upload, R.id.ll_add_remark, R.id.img_update_remark, R.id.imag})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bill_upload:
                checkStoragePermission();
                break;
            case R.id.ll_add_remark:
                openAddmarker();
                break;
            case R.id.img_update_remark:
                openAddmarker();
                break;
            case R.id.imag:
                startActivity(new Intent(mActivity, FullImageActivity.class)
                        .putExtra(CommonKeys.FULL_IMAG_PATH, transactionTable.getBill_img()));
                break;
        }
    }

    /**
     * Builds the camera/gallery chooser. Under font preference 7 the header uses font 3 and the
     * two options use font 4.
     */
    private void openPhotoDilogGallery() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_choose_image);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setTitle(mActivity.getResources().getString(R.string.choose_option));
        dialog.show();

        final TextView tv_Camera = dialog.findViewById(R.id.tv_Camera);
        final TextView tv_gallery = dialog.findViewById(R.id.tv_gallery);
        final TextView tv_header = dialog.findViewById(R.id.tv_header);

        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_header.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_Camera.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_REGULAR));
            tv_gallery.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_REGULAR));
        } else {
            tv_header.setTypeface(common_methods.getFont(mActivity, font));
            tv_Camera.setTypeface(common_methods.getFont(mActivity, font));
            tv_gallery.setTypeface(common_methods.getFont(mActivity, font));
        }

        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle image capture, nothing is launched and the dialog just
                // closes.
                if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        // This first call only proves a file can be created; on IOException
                        // photoFile stays null and nothing is launched.
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        Log.e("test", "==>" + ex.getLocalizedMessage());
                    }
                    if (photoFile != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri photoURI = FileProvider.getUriForFile(mActivity, "com.dorvidor.account.fileprovider", createImageFile());
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                startActivityForResult(takePictureIntent, PHOTO_TAKE_CAMERA);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                                Log.e("test", "eerroor=>>" + ex.getLocalizedMessage());
                            }

                        } else {
                            // Below N the plain file URI route in dispatchTakePictureIntent is
                            // used.
                            try {
                                dispatchTakePictureIntent();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The dialog closes whether or not a camera activity was started.
                dialog.dismiss();
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Any exception from starting the picker is swallowed, and the dialog still
                // closes.
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, PHOTO_GALLARY_OPEN);
                } catch (Exception e) {
                }
                dialog.dismiss();
            }
        });
    }

    private void dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                return;
            }
            if (photoFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(createImageFile()));
                startActivityForResult(takePictureIntent, PHOTO_TAKE_CAMERA);
            }
        }
    }

    /**
     * Reacts only to code 123 from checkStoragePermission. If any of the three permissions is
     * still missing, Common_Methods.whichPermisionNotGranted handles it; otherwise the chooser
     * dialog opens.
     */
    @RequiresApi(api = 23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CommonKeys.PERMISSION_CODE) {
            if (Common_Methods.isPermissionNotGranted(mActivity, permissions)) {
                Common_Methods.whichPermisionNotGranted(mActivity, permissions, grantResults);
            } else {
                openPhotoDilogGallery();
            }
        }
    }

    /**
     * Result chain: a camera result (PHOTO_TAKE_CAMERA) or gallery result (PHOTO_GALLARY_OPEN)
     * starts the crop screen with request code 2, and the code 2 result stores the bill image. A
     * cancelled result at any step ends the chain with nothing saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    cropCapturedImage();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The crop screen returns the cropped file path in "image-path"; a null
                        // path returns early and leaves the row unchanged.
                        selected_image_path = data.getStringExtra("image-path");
                        if (selected_image_path == null) {
                            return;
                        }
                        // The cropped file is decoded and turned into a URI by
                        // Common_Methods.getImageUri. That URI's string form becomes bill_img, and
                        // update then save persist it. Any exception is printed and the row is
                        // left as before.
                        Bitmap bitmap = BitmapFactory.decodeFile(selected_image_path);
                        bill_image_uri = Common_Methods.getImageUri(mActivity, bitmap);
                        imag.setVisibility(View.VISIBLE);
                        imag.setImageURI(bill_image_uri);
                        transactionTable.setBill_img("" + bill_image_uri);
                        transactionTable.update();
                        transactionTable.save();
                    } catch (Exception e) {
                        e.printStackTrace();
                        new UnknownError("Error =>>>Crop image error");
                    }
                }
                break;
            case PHOTO_TAKE_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    cropCapturedImage();
                }
                break;

            case PHOTO_GALLARY_OPEN:
                // data can be null when the picker is cancelled, hence the extra check.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        selected_image_path = getPath(selectedImage);
                        cropCapturedImageGalley(selected_image_path);
                        // Set after the crop screen is launched; the crop result later replaces it
                        // with the URI of the cropped image.
                        bill_image_uri = selectedImage;
                    }
                }
                break;
        }
    }

    /**
     * Sends the camera file path to CropImage with scaling on and a 2:2 (square) aspect, under
     * request code 2 so the result lands in that case of onActivityResult.
     */
    private void cropCapturedImage() {
        try {
            Intent intent = new Intent(mActivity, CropImage.class);
            intent.putExtra("image-path", mCurrentPhotoPath);
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 2);
            intent.putExtra("aspectY", 2);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            new UnknownError("Error =>>>Crop image error");
        }
    }
    /**
     * Resolves a picked URI to a file path by querying its DATA column and reading the first row.
     * If the resolver returns no cursor, no row or no DATA column, it falls back to uri.getPath();
     * a null uri returns null.
     */
    public String getPath(Uri uri) {
        if (uri == null)
            return null;
        String ret = "";
        String[] projection = {MediaStore.Images.ImageColumns.DATA};
        Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            ret = index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : uri.getPath();
            cursor.close();
            return ret;
        } else
            ret = uri.getPath();
        return ret;
    }

    /**
     * Same crop launch as cropCapturedImage, but for a given path (the gallery pick) instead of
     * mCurrentPhotoPath.
     */
    private void cropCapturedImageGalley(String path) {
        try {
            Intent intent = new Intent(mActivity, CropImage.class);
            intent.putExtra("image-path", path);
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 2);
            intent.putExtra("aspectY", 2);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            new UnknownError("Error =>>>Crop image error");
        }
    }
    /**
     * Only names a file and ensures the "Activo" folder exists on external storage; the camera app
     * writes the file itself. The name is "IMG_" plus a timestamp down to milliseconds plus
     * ".JPG", so two calls a moment apart still get different names. Both version branches set the
     * same absolute path.
     */
    private File createImageFile() throws IOException {
        mCurrentPhotoPath = "";
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date());
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/" + "Activo");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        File image = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".JPG");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCurrentPhotoPath = image.getAbsolutePath();
        } else {
            mCurrentPhotoPath = image.getAbsolutePath();
        }
        Log.e("test", "===>" + mCurrentPhotoPath);
        return image;
    }

    /**
     * On M and above, camera, read-storage and write-storage are requested together under code 123
     * if any is missing. Below M they are granted at install, so the dialog opens at once.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] array = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (Common_Methods.isPermissionNotGranted(mActivity, array)) {
                requestPermissions(array, CommonKeys.PERMISSION_CODE);
            } else {
                openPhotoDilogGallery();
            }
        } else {
            openPhotoDilogGallery();
        }
    }
    /**
     * Remark editor. It is pre-filled with the note currently on screen, with the cursor placed at
     * the end. OK writes the text to the view, shows the remark row when it is non-empty or hides
     * it otherwise, and saves the note. Cancel discards the edit.
     */
    public void openAddmarker() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_addmark);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        final TextView txt_dialog_msg = dialog.findViewById(R.id.txt_dialog_msg);
        final TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
        final TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);
        final EditText edt_add_remark = dialog.findViewById(R.id.edt_add_remark);
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            edt_add_remark.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            txt_dialog_msg.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, font));
            edt_add_remark.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, font));
        }

        txt_dialog_ok.setText(mActivity.getResources().getString(R.string.ok));
        // The text is read from the view, not the row, so a note saved earlier in this screen is
        // what the editor shows.
        String note=tv_add_memark_data.getText().toString();
        if(note!=null && !note.equalsIgnoreCase("")){
            edt_add_remark.setText(""+note);
            edt_add_remark.setSelection(note.length());
        }
        txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note = edt_add_remark.getText().toString();
                tv_add_memark_data.setText(""+note);

                if(!note.equalsIgnoreCase("")){
                    rl_remover.setVisibility(View.VISIBLE);
                }else {
                    rl_remover.setVisibility(View.GONE);
                }
                // An empty note is saved too, so clearing the field clears the stored note.
                transactionTable.setNote(note);
                transactionTable.update();
                transactionTable.save();
                dialog.dismiss();
            }
        });

        txt_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window is set to full width, wrap-content height, centred, with DialogAnimation;
        // these are applied before show.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        lp.windowAnimations = R.style.DialogAnimation;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Display the dialog
        dialog.show();

    }
}

/*
 * Lists every PDF found under the app's document folder in a RecyclerView, opens one in an outside
 * viewer on tap, and deletes one after a confirm dialog. The fragment owns pdfModleList: walkdir
 * fills it, and the adapter holds the same list object, so a rescan followed by update redraws the
 * rows. Views are bound in onViewCreated, which must happen before initComponet touches
 * recyclerView. Row taps call back into openPdfFile and openPDFDeleteDialog. The dialog's OK
 * button calls deletePdfFile, which rescans and refreshes both the list and the empty-state text.
 */
package com.dorvidor.account.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvidor.account.MainActivity;
import com.dorvidor.account.R;
import com.dorvidor.account.modle.PdfModle;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfViewFragment extends BaseFragment {

    //views
    @BindView(R.id.tv_not_found)
    TextView tv_not_found;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    //Adaptor
    private PdfAdaptor adapterPdf;

    //collection
    private List<PdfModle> pdfModleList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pdf_view_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because initComponet and the adapter use recyclerView and
        // tv_not_found, which this fills from the inflated view.
        ButterKnife.bind(this, view);

        initComponet();
        setHeader();
    }

    public  void setHeader() {
        mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.phf_view), false);
        mActivity.bottomToolbarVisibility(false);
    }

    private void initComponet() {

        // The list is filled before the adapter exists, so the first layout pass already sees
        // every PDF found.
        File folder = new File(CommonKeys.DIRECTORY);
        walkdir(folder);

        // The adapter keeps a reference to pdfModleList itself, so later clears and adds in
        // walkdir change what it shows.
        adapterPdf = new PdfAdaptor(pdfModleList);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Once attached, RecyclerView asks getItemCount for the size, which also toggles
        // tv_not_found, so the empty text needs no separate step here.
        recyclerView.setAdapter(adapterPdf);

    }

    /**
     * Collects every file ending in ".pdf" under dir, descending into subdirectories, into
     * pdfModleList; each is stored by its path under CommonKeys.DIRECTORY, such as "old/a.pdf".
     */
    public void walkdir(File dir) {

        // Only the scan of the top folder starts a new list; the recursive calls add to it.
        if (dir.equals(new File(CommonKeys.DIRECTORY)) && pdfModleList != null && !pdfModleList.isEmpty()) {
            pdfModleList.clear();
        }

        // listFiles returns null when dir is not a readable folder, for example when it does not
        // exist yet, and the scan then adds nothing.
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    // Each subfolder is scanned fully before the remaining siblings, so its PDFs
                    // sit in the list where that folder falls in listFiles order, which is not
                    // guaranteed to be sorted.
                    walkdir(listFile[i]);
                } else {
                    // The match is case-sensitive, so a file named REPORT.PDF is left out.
                    if (listFile[i].getName().endsWith(".pdf")) {
                        // openPdfFile and deletePdfFile glue DIRECTORY back in front of this
                        // stored name, so it must stay a path relative to that folder.
                        PdfModle pdfModle = new PdfModle(listFile[i].getPath().substring(CommonKeys.DIRECTORY.length()));
                        pdfModleList.add(pdfModle);
                    }
                }
            }
        }
    }

    public void openPdfFile(String pdf_name) {
        // pdf_name is the relative path stored by walkdir, so prefixing DIRECTORY rebuilds the
        // full path.
        String path = CommonKeys.DIRECTORY + pdf_name;
        Log.e("test", "+>>>" + path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android N on, the file is exposed through the FileProvider under this authority,
        // and the viewer is granted read access to that content Uri. getUriForFile throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File newFile = new File(path);
            Uri contentUri = FileProvider.getUriForFile(mActivity, "com.dorvidor.account.fileprovider", newFile);
            Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            urlIntent.setData(contentUri);
            urlIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(urlIntent);
        } else {
            // Before N a file Uri is passed with an explicit PDF type and shown through a chooser.
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
            Intent intent2 = Intent.createChooser(intent, "Open File");
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent2);
        }

    }

    /**
     * Deletes the entry whose name equals the last part of file_name exactly, in the folder that
     * file_name names under CommonKeys.DIRECTORY; a same-named file elsewhere is not touched.
     */
    public void deletePdfFile(String file_name) {
        // Example: file_name "old/a.pdf" gives dir as DIRECTORY plus "old", and the loop below
        // looks for a child named "a.pdf".
        File dir = new File(CommonKeys.DIRECTORY + file_name).getParentFile();
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                if (children[i].equals(new File(file_name).getName())) {
                    // The result of delete is not checked; the rescan below shows whatever is
                    // really left on disk.
                    new File(dir, children[i]).delete();

                }
            }
        }

        File folder = new File(CommonKeys.DIRECTORY);
        // Scanning from the top folder makes walkdir clear the list first, so the deleted entry
        // drops out instead of stale entries piling up beside fresh ones.
        walkdir(folder);
        // update receives the same list object the adapter already holds; the call mainly triggers
        // notifyDataSetChanged.
        adapterPdf.update(pdfModleList);

        // The empty-state text is set directly here, apart from what getItemCount does on the next
        // layout.
        if (pdfModleList != null && pdfModleList.size() > 0) {
            tv_not_found.setVisibility(View.GONE);
        } else {
            tv_not_found.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Shows a centered confirm dialog with the given message; isCancelHide true removes the cancel
     * button. file_name must be the relative path from walkdir, because OK passes it unchanged to
     * deletePdfFile.
     */
    public void openPDFDeleteDialog(final MainActivity activity, final String message, boolean isCancelHide, final String file_name) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.validation_dialog);

        // The window background is made transparent so the default dialog background is not drawn
        // behind the layout.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        final TextView tv_msg = dialog.findViewById(R.id.txt_dialog_msg);
        final TextView txt_dialog_ok = dialog.findViewById(R.id.txt_dialog_ok);
        final TextView txt_dialog_cancel = dialog.findViewById(R.id.txt_dialog_cancel);

        if (isCancelHide) {
            txt_dialog_cancel.setVisibility(View.GONE);
        } else {
            txt_dialog_cancel.setVisibility(View.VISIBLE);
        }

        // Concatenating with an empty string turns a null message into the text "null".
        tv_msg.setText("" + message);

        /**
         * set font style
         * */
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        // FONT_DEFAULT maps to the medium face; any other stored value is passed straight to
        // getFont as the font to use.
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_msg.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_msg.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_cancel.setTypeface(common_methods.getFont(mActivity, font));
            txt_dialog_ok.setTypeface(common_methods.getFont(mActivity, font));
        }

        // set default text for ok switch
        txt_dialog_ok.setText(mActivity.getResources().getString(R.string.ok));

        txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before deleting, so the list refresh in deletePdfFile
                // runs with the dialog already gone.
                dialog.dismiss();
                deletePdfFile(file_name);
            }
        });

        txt_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Width fills the screen and height wraps the content; gravity and the animation style are
        // written into the attributes and applied by setAttributes.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Shows one row per PdfModle, with its name and a delete icon, and reports taps back to the
     * fragment. It reads from whichever list it was last given, which in the calls here is always
     * the fragment's pdfModleList.
     */
    public class PdfAdaptor extends RecyclerView.Adapter<PdfAdaptor.MyViewHolder> {

        private List<PdfModle> pdf_list;

        public PdfAdaptor(List<PdfModle> pdf_list) {
            this.pdf_list = pdf_list;
        }

        /**
         * Replaces the list reference and redraws all rows. No per-item change events are sent, so
         * the item animator has no single insert or removal to animate.
         */
        public void update(List<PdfModle> pdf_list) {
            this.pdf_list = pdf_list;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_pdf_view, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            PdfModle pdfModle = pdf_list.get(position);

            // The font preference is read on every bind, so a change shows as soon as rows are
            // rebound.
            int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
            holder.tv_pdf_name.setText(pdfModle.getPdf_name());

            if (font == CommonKeys.FONT_DEFAULT) {
                holder.tv_pdf_name.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            } else {
                holder.tv_pdf_name.setTypeface(common_methods.getFont(mActivity, font));
            }

            // Listeners are set again on every bind, replacing those from the row's previous item;
            // they look the item up by the position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String pdf_name = pdf_list.get(position).getPdf_name();
                    // The name is trimmed before opening, unlike the name passed to the delete
                    // dialog below.
                    openPdfFile(pdf_name.trim());
                }
            });
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // false keeps the cancel button visible, so the delete can be declined.
                    openPDFDeleteDialog(mActivity, mActivity.getResources().getString(R.string.pdf_delete_alert),false, pdf_list.get(position).getPdf_name());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Besides returning the size, this drives the empty-state text: zero PDFs shows
            // tv_not_found and any PDF hides it, each time RecyclerView asks for the count.
            if (pdf_list.size() > 0) {
                tv_not_found.setVisibility(View.GONE);
            } else {
                tv_not_found.setVisibility(View.VISIBLE);
            }
            return pdf_list.size();
        }

        /**
         * Row holder whose tv_pdf_name and iv_delete are filled by ButterKnife from the row layout
         * through the generated binding.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_pdf_name)
            TextView tv_pdf_name;
            @BindView(R.id.iv_delete)
            ImageView iv_delete;

            public MyViewHolder(View RowView) {
                super(RowView);
                ButterKnife.bind(this, RowView);
            }
        }
    }
}

/*
 * Shows every stored transaction as a scrolling list. Each row carries the customer's initial,
 * name and mobile, the transaction note, and a signed, coloured amount. Once the view exists,
 * onViewCreated binds the two annotated views, then iniComponet loads the list from
 * TransactionTable and hands it to the inner adapter. The adapter reads the font preference on
 * each bind and looks up the row's customer by id. A tap on a row pushes that customer's
 * transaction screen. getItemCount shows or hides the "not found" label, so the label follows the
 * list size whenever RecyclerView asks for the count.
 */
package com.dorvidor.account.fragment.transcation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvidor.account.R;
import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.fragment.BaseFragment;
import com.dorvidor.account.fragment.CustomerCreditDebitTranscation;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;

import java.util.ArrayList;
import java.util.List;

public class AllTranscationFragment extends BaseFragment {

    /**
     * Visible only while the adapter's list is empty; getItemCount sets its visibility, not this
     * fragment.
     */
    @BindView(R.id.tv_not_found)
    TextView tv_not_found;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built once in iniComponet; it holds the same list reference as transcationList until update
     * gives it another.
     */
    private CreditAdaptor mAdapter;
    /**
     * Starts as an empty list so the field is never null before iniComponet replaces it with the
     * table query result.
     */
    private List<TransactionTable> transcationList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.all_transcation_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before iniComponet, because iniComponet uses recyclerView, which is
        // still null until bound.
        ButterKnife.bind(this, view);
        iniComponet();
    }

    private void iniComponet() {
        // All transactions are loaded in one query; nothing in this class reloads them afterwards
        // except a call to the adapter's update.
        transcationList = TransactionTable.getTranscationList();

        mAdapter = new CreditAdaptor(transcationList);
        // With no orientation given, the rows stack vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Inner class, not static, because binding uses mActivity and common_methods from the
     * enclosing fragment. It can only be created from a fragment instance.
     */
    public class CreditAdaptor extends RecyclerView.Adapter<CreditAdaptor.MyViewHolder> {

        /**
         * Shadows the fragment's field of the same name; binding and counting read only this copy.
         */
        private List<TransactionTable> transcationList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once per inflated row, so rebinding during scrolling does not repeat
             * findViewById.
             */
            public TextView tv_user_name, tv_mobile, tv_amount, tv_date, tv_first_leller;

            public MyViewHolder(View view) {
                super(view);

                tv_first_leller = view.findViewById(R.id.tv_first_leller);
                tv_mobile = view.findViewById(R.id.tv_mobile);
                tv_user_name = view.findViewById(R.id.tv_user_name);
                tv_date = view.findViewById(R.id.tv_date);
                tv_amount = view.findViewById(R.id.tv_amount);
            }
        }


        public CreditAdaptor(List<TransactionTable> transcationList) {
            this.transcationList = transcationList;
        }

        /**
         * Replaces the list and redraws every row; the redraw also makes getItemCount re-evaluate
         * the empty label.
         */
        public void update(List<TransactionTable> transcationList) {
            this.transcationList = transcationList;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses one layout, so viewType is ignored.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_transcation, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int pos) {
            // pos is assumed to be in range; RecyclerView passes only positions below
            // getItemCount.
            TransactionTable tab = transcationList.get(pos);


            // The preference is read on every bind, so a font change reaches rows as they are
            // rebound, without rebuilding the adapter.
            int current_font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
            // The default setting maps to the medium font; any other stored value is passed to
            // getFont as the font key unchanged.
            if (current_font == CommonKeys.FONT_DEFAULT){
                holder.tv_first_leller.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_mobile.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_user_name.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_amount.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            }else {
                holder.tv_first_leller.setTypeface(common_methods.getFont(mActivity, current_font));
                holder.tv_mobile.setTypeface(common_methods.getFont(mActivity, current_font));
                holder.tv_user_name.setTypeface(common_methods.getFont(mActivity, current_font));
                holder.tv_amount.setTypeface(common_methods.getFont(mActivity, current_font));
                holder.tv_date.setTypeface(common_methods.getFont(mActivity, current_font));
            }


            // The transaction's note is what the date view displays.
            holder.tv_date.setText(transcationList.get(pos).getNote());

            // A credit shows unsigned in green. If the same row also has a debit, the next block
            // overwrites both text and colour, so the debit is what appears.
            if (Validation.isRequiredField(tab.getCredit())) {
                holder.tv_amount.setText(tab.getCredit());
                holder.tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_green));
            }

            if (Validation.isRequiredField(tab.getDebit())) {
                // A debit gets a leading minus and red text; a debit of "250" displays as "-250".
                holder.tv_amount.setText("-" + tab.getDebit());
                holder.tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_red));
            }


            // The customer id is stored as a string; a non-numeric value makes Integer.parseInt
            // throw NumberFormatException, here and again in the click handler.
            CustomerTable customer = CustomerTable.getCustomer(Integer.parseInt(tab.getCustomer_id()));
            // If no customer matches, the initial, name and mobile are cleared, so a recycled holder
            // shows nothing of the customer it last showed.
            if (customer != null) {
                String name = customer.getName();
                // Only the first character is shown, upper-cased: "ravi" gives "R". The name is
                // read only when Validation.isRequiredField accepts it.
                if (Validation.isRequiredField(name))
                    holder.tv_first_leller.setText("" + ("" + name.charAt(0)).toUpperCase());
                holder.tv_user_name.setText(common_methods.firstLatterCapital(customer.getName()));
                holder.tv_mobile.setText(customer.getMobile());
            } else {
                holder.tv_first_leller.setText("");
                holder.tv_user_name.setText("");
                holder.tv_mobile.setText("");
            }

            // Each bind sets a new listener that replaces the one a recycled row carried. A tap
            // therefore opens the customer of the transaction the row shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row's customer id goes to CustomerCreditDebitTranscation, pushed
                    // with 3.
                    mActivity.pushFragmentDontIgnoreCurrent(CustomerCreditDebitTranscation.getInstance(Integer.parseInt(tab.getCustomer_id())), 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The empty label is updated as a side effect of counting, which RecyclerView does
            // again after each notifyDataSetChanged.
            if (transcationList.size() > 0)
                tv_not_found.setVisibility(View.GONE);
            else
                tv_not_found.setVisibility(View.VISIBLE);

            return transcationList.size();
        }
    }

}

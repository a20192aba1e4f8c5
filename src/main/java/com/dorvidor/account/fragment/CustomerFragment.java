/*
 * Shows the stored customers as a list sorted by name, with a live search box, and opens a
 * customer's transaction screen when a row is tapped. onViewCreated binds the views first.
 * initComponet then loads and sorts the list, attaches the adapter and installs the search
 * watcher, and the header and fonts are applied after that. The full sorted list stays in
 * customerList, while the adapter holds whatever list the last search produced, so each keystroke
 * filters the full list rather than the previous result. The adapter also controls the not-found
 * panel, showing it whenever it reports zero rows.
 */
package com.dorvidor.account.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.R;
import com.dorvidor.account.db.CustomerTable;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.dorvidor.account.utility.fastrecyecleview.FastScrollRecyclerView;
import com.commonmodule.mi.utils.Validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomerFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recycler_view)
    FastScrollRecyclerView recyclerView;
    /**
     * Full sorted customer list; the search filter always reads from this and never from the
     * adapter's current list.
     */
    private List<CustomerTable> customerList = new ArrayList<>();

    private CusetomerAdaptor mAdapter;

    @BindView(R.id.edt_serach)
    EditText edt_serach;

    @BindView(R.id.rl_not_found)
    RelativeLayout rl_not_found;

    @BindView(R.id.tv_data_not_found)
    TextView tv_data_not_found;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customer_fragment_, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initComponet and the font code, because both use the bound
        // views.
        ButterKnife.bind(this, view);
        initComponet();
        setHeader();

        // A stored value of 7 is not passed to getFont directly: the empty-list label gets font 1
        // and the search box gets font 3, while any other value is used for both.
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_data_not_found.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            edt_serach.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_data_not_found.setTypeface(common_methods.getFont(mActivity, font));
            edt_serach.setTypeface(common_methods.getFont(mActivity, font));
        }
    }

    private void setHeader() {
        // Runs on first show and whenever the fragment is unhidden, so the toolbar title and bars
        // are restored after another screen changed them.
        mActivity.toolbarVisibility(true);
        mActivity.bottomToolbarVisibility(true);
        mActivity.setToolbarTitle(getString(R.string.customer_list), true);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rebinds every row on return, so balances computed in onBindViewHolder are read again;
        // the search text and the filtered list are kept.
        if (!hidden) {
            setHeader();
            mAdapter.notifyDataSetChanged();
        }
    }


    private void initComponet() {

        customerList = CustomerTable.getCustomerList();

        Comparator<CustomerTable> nameComparator = new Comparator<CustomerTable>() {
            @Override
            public int compare(CustomerTable o1, CustomerTable o2) {

                return String.CASE_INSENSITIVE_ORDER.compare(o1.getName(), o2.getName());
            }
        };
        // Sorts in place with String.CASE_INSENSITIVE_ORDER, so "alice", "Bob" and "carl" come out
        // in that order whatever their case.
        Collections.sort(customerList, nameComparator);

        mAdapter = new CusetomerAdaptor(customerList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        edt_serach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The query is lowercased and each name is lowercased before matching, so "RA" and
                // "ra" both match "Rahul"; mobile numbers are compared as stored.
                String query = charSequence.toString().toLowerCase();

                List<CustomerTable> listFilter = new ArrayList<>();
                // Walks the full list in sorted order, so filtered rows stay sorted. An empty
                // query is contained in every name, so clearing the box restores all customers. A
                // null mobile is skipped, but the name can still match.
                for (int p = 0; p < customerList.size(); p++) {
                    String name = customerList.get(p).getName().toLowerCase();
                    String mobile = customerList.get(p).getMobile();
                    if (name.contains(query) || (mobile != null && mobile.contains(query))) {
                        listFilter.add(customerList.get(p));
                    }
                }
                // Swaps the adapter's list reference and redraws; customerList itself is never
                // changed here.
                mAdapter.update(listFilter);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @Override
    @OnClick({R.id.iv_del})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                // Clearing the text fires onTextChanged with an empty query, which brings back the
                // full list.
                edt_serach.setText("");
                break;
        }
    }


    /**
     * Adapter over a list that update replaces wholesale in one step, followed by a full redraw.
     */
    public class CusetomerAdaptor extends RecyclerView.Adapter<CusetomerAdaptor.MyViewHolder> {
        private List<CustomerTable> custmerLists;

        public void update(List<CustomerTable> filterdNames) {
            this.custmerLists = filterdNames;
            notifyDataSetChanged();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_first_leller, tv_user_name, tv_mobile, tv_date, tv_amount;

            public MyViewHolder(View view) {
                super(view);

                tv_first_leller = view.findViewById(R.id.tv_first_leller);
                tv_mobile = view.findViewById(R.id.tv_mobile);
                tv_user_name = view.findViewById(R.id.tv_user_name);
                tv_date = view.findViewById(R.id.tv_date);
                tv_amount = view.findViewById(R.id.tv_amount);

            }
        }

        public CusetomerAdaptor(List<CustomerTable> custmerLists) {
            this.custmerLists = custmerLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_transcation, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final CustomerTable table = custmerLists.get(position);

            // The font preference is read again for every bound row: a value of 7 gives font 3 to
            // the text fields and font 1 to the amount.
            int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
            if (font == CommonKeys.FONT_DEFAULT) {
                holder.tv_first_leller.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_mobile.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_user_name.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_date.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
                holder.tv_amount.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            } else {
                holder.tv_first_leller.setTypeface(common_methods.getFont(mActivity, font));
                holder.tv_mobile.setTypeface(common_methods.getFont(mActivity, font));
                holder.tv_user_name.setTypeface(common_methods.getFont(mActivity, font));
                holder.tv_date.setTypeface(common_methods.getFont(mActivity, font));
                holder.tv_amount.setTypeface(common_methods.getFont(mActivity, font));
            }

            // The balance is looked up per row using the customer's unique id as a string. A
            // result such as -250 is shown in red as "-250/-", while 0 or 120 is shown in green.
            int amount = common_methods.getTotlaBalance("" + table.getUniqueid());
            if (amount < 0) {
                holder.tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_red));
            } else {
                holder.tv_amount.setTextColor(mActivity.getResources().getColor(R.color.col_green));
            }



            holder.tv_amount.setText("" + amount + "/-");
            holder.tv_date.setText("" + table.getDate());

            String name = table.getName();

            // The initial comes from the upper-cased name, so "amit" gives "A"; if the name fails
            // the required-field check, the initial view is left unchanged.
            name = name.toUpperCase();

            if (Validation.isRequiredField(name)) {
                String fristLetter = "" + name.charAt(0);
                holder.tv_first_leller.setText("" + fristLetter.toUpperCase());
            }
            holder.tv_user_name.setText(common_methods.firstLatterCapital(table.getName()));
            // Rows without a mobile number hide the field with GONE, so the layout closes the gap.
            if (Validation.isRequiredField(table.getMobile())) {
                holder.tv_mobile.setText(table.getMobile());
                holder.tv_mobile.setVisibility(View.VISIBLE);
            } else {
                holder.tv_mobile.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the transaction screen for the tapped row's customer id, read from the
                    // list the adapter holds at click time.
                    mActivity.pushFragmentDontIgnoreCurrent(CustomerTranscationFragment.getInstance(custmerLists.get(position).getUniqueid()), 3);
                }
            });
        }


        @Override
        public int getItemCount() {

            // getItemCount also toggles the not-found panel, because RecyclerView calls it when
            // the data changes; zero rows shows the panel, for example after a search that matches
            // nothing.
            if (custmerLists.size() > 0) {
                rl_not_found.setVisibility(View.GONE);
            } else {
                rl_not_found.setVisibility(View.VISIBLE);
            }

            return custmerLists.size();
        }
    }
}

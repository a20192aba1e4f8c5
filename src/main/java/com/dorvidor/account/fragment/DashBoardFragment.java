/*
 * Shows the home menu and pushes the matching fragment when an entry is tapped. onViewCreated
 * binds the views, applies fonts from the stored preference and sets the toolbar state, which is
 * applied again each time the fragment is unhidden. Taps first pass a 100 ms guard kept in
 * mLastClickTime, and a switch on the view id then picks the destination.
 */
package com.dorvidor.account.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.R;
import com.dorvidor.account.fragment.transcation.TranscationFragment;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;

public class DashBoardFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_customer)
    TextView tv_customer;

    @BindView(R.id.tv_transccation)
    TextView tv_transccation;

    @BindView(R.id.tv_debit_credit)
    TextView tv_debit_credit;

    @BindView(R.id.tv_share_with_me)
    TextView tv_share_with_me;

    /**
     * Time of the last accepted tap on the elapsedRealtime clock; starting at 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dash_board_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setFont();
        iniComponet();
        setHeader();
    }

    private void setFont() {

        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);

        // A stored value of 7 gives every label font 3; any other value is passed to getFont
        // unchanged.
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_debit_credit.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_customer.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_transccation.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_share_with_me.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_debit_credit.setTypeface(common_methods.getFont(mActivity, font));
            tv_customer.setTypeface(common_methods.getFont(mActivity, font));
            tv_transccation.setTypeface(common_methods.getFont(mActivity, font));
            tv_share_with_me.setTypeface(common_methods.getFont(mActivity, font));
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    private void setHeader() {
        // Hides the top toolbar but keeps the bottom bar. CustomerFragment turns the top toolbar
        // back on, so this must run again when the dashboard is shown.
        mActivity.toolbarVisibility(false);
        mActivity.bottomToolbarVisibility(true);
    }

    private void iniComponet() {
    }


    @Override
    @OnClick({R.id.iv_add_customer, R.id.rl_customer, R.id.rl_debit_credit, R.id.rl_transcation, R.id.rl_share_with_me})
    public void onClick(View v) {
        // Taps less than 100 ms apart are dropped. With an accepted tap at 1000 ms, a tap at 1050
        // ms is ignored, and one at 1120 ms goes through and becomes the new reference.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Each destination is a new fragment instance pushed on top of the dashboard, which stays
        // underneath.
        switch (v.getId()) {
            case R.id.iv_add_customer:
                mActivity.pushFragmentDontIgnoreCurrent(new AddCustomerFragment(), 3);
                break;
            case R.id.rl_customer:
                mActivity.pushFragmentDontIgnoreCurrent(new CustomerFragment(), 3);
                break;

            case R.id.rl_transcation:
                mActivity.pushFragmentDontIgnoreCurrent(new TranscationFragment(), 3);
                break;

            case R.id.rl_debit_credit:
                mActivity.pushFragmentDontIgnoreCurrent(new DebitCreditFragment(), 3);
                break;


        }
    }
}

/*
 * Welcome screen with four styled labels and a continue button. Continue clears the activity's
 * fragment and back stacks and pushes DashBoardFragment, so going back cannot return here.
 */
package com.dorvidor.account.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvidor.account.R;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;

public class WelcomeFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_title_congratulation)
    TextView tv_title_congratulation;

    @BindView(R.id.tv_title_free_plan)
    TextView tv_title_free_plan;

    @BindView(R.id.tv_continune)
    TextView tv_continune;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.welcome_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ButterKnife.bind(this, view);
        setFont();
        // Both stacks are cleared before the push, so DashBoardFragment becomes the only entry.
        tv_continune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.clearBackStackFragmets();
                mActivity.clearBackStack();
                mActivity.pushFragmentDontIgnoreCurrentWithAnimation(new DashBoardFragment(),1);
            }
        });
    }

    /**
     * With font preference 7, the title gets font 1, the congratulation line font 2, and the rest
     * font 3. Any other value is applied to all four labels unchanged.
     */
    private void setFont() {
        int font = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
        if (font == CommonKeys.FONT_DEFAULT) {
            tv_title.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_BOLD));
            tv_title_congratulation.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_LIGHT));
            tv_title_free_plan.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
            tv_continune.setTypeface(common_methods.getFont(mActivity, CommonKeys.FONT_MEDIUM));
        } else {
            tv_title.setTypeface(common_methods.getFont(mActivity, font));
            tv_title_congratulation.setTypeface(common_methods.getFont(mActivity, font));
            tv_title_free_plan.setTypeface(common_methods.getFont(mActivity, font));
            tv_continune.setTypeface(common_methods.getFont(mActivity, font));
        }
    }
}

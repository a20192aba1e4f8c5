/*
 * Shows the first-run tutorial as swipeable pages and then leaves it for sign-up. ButterKnife
 * binds the pager and the Skip label, the header hides both bars, and the adapter builds one page
 * per SplashTurorial entry from its image, title and description. Any click on the root view
 * records that the tutorial was seen, which MainActivity checks when it starts without saved
 * state. The click then clears every screen and pushes sign-up.
 */
package com.dorvidor.account.fragment.splacescreen;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvidor.account.R;
import com.dorvidor.account.fragment.BaseFragment;
import com.dorvidor.account.fragment.SignupFragment;
import com.dorvidor.account.modle.SplashTurorial;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Tutorial pages, one image, title and description per SplashTurorial entry. A click on the root view
 * (which Skip passes on) marks the tutorial as seen and leaves sign-up as the only screen.
 */
public class SplashMainFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_skip)
    TextView tv_skip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splash_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setFont, which reads tv_skip, and before the adapter is set on
        // viewpager, since both fields stay null until bound.
        ButterKnife.bind(this, view);
        setHeader();
        setFont();
        viewpager.setAdapter(new SplashAdaptor(SplashTurorial.getList()));
    }

    /**
     * Hides both bars so the tutorial covers the screen; onHiddenChanged repeats this whenever the
     * tutorial is shown again.
     */
    private void setHeader() {
        mActivity.toolbarVisibility(false);
        mActivity.bottomToolbarVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    private void setFont() {
        // Font position 7 maps to font 3; any other stored position is used as it is.
        tv_skip.setTypeface(common_methods.getFont(mActivity, common_methods.getFontPos(mActivity, CommonKeys.FONT_MEDIUM)));
    }

    /**
     * Bound by the binding to the root view, so it runs for any click there.
     */
    @OnClick
    public void onClick(View view) {
        MyPreferences.setPref(mActivity, CommonKeys.TUROIAL_SCREEN_VISIBLE, CommonKeys.TRUE);
        mActivity.clearBackStackFragmets();
        mActivity.clearBackStack();
        // The container is empty after the two clearing calls, so sign-up is added as the only
        // screen with no back-stack entry, and Back from it leaves the app.
        mActivity.pushFragmentDontIgnoreCurrentWithAnimation(new SignupFragment(), 1);
    }

    /**
     * One row_splash page per entry; its image URL loads into img_splash.
     */
    public class SplashAdaptor extends PagerAdapter {

        private List<SplashTurorial> list;

        public SplashAdaptor(List<SplashTurorial> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // The page count follows the list, so the pager shows exactly one page per entry.
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own root view, because instantiateItem returns that
            // view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so the view is added once, further down; a PagerAdapter
            // must add the page to the container itself.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.row_splash, container, false);
            TextView tv_title = view.findViewById(R.id.tv_splash_title);
            TextView tv_description = view.findViewById(R.id.tv_splash_description);
            ((SimpleDraweeView) view.findViewById(R.id.img_splash)).setImageURI(list.get(position).getImage());
            tv_title.setText(list.get(position).getTitle());
            tv_description.setText(list.get(position).getDescription());
            // Title and description share one font: the stored position, or medium when the
            // default position is stored.
            int font = common_methods.getFontPos(mActivity, CommonKeys.FONT_MEDIUM);
            tv_title.setTypeface(common_methods.getFont(mActivity, font));
            tv_description.setTypeface(common_methods.getFont(mActivity, font));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes a page the pager no longer keeps; the object is the view that
            // instantiateItem returned.
            container.removeView((View) object);
        }
    }
}

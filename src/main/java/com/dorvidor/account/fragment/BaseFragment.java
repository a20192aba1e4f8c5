package com.dorvidor.account.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.commonmodule.mi.utils.Validation;
import com.dorvidor.account.MainActivity;
import com.dorvidor.account.R;
import com.dorvidor.account.utility.Common_Methods;

/**
 * Base of every screen: the hosting activity, its context and the shared helpers, set when the
 * fragment is attached.
 */
public class BaseFragment extends Fragment {
    /**
     * Static so static helpers (such as CustomerTranscationFragment.getScreenShot) can reach it;
     * it holds the activity of the most recently attached fragment.
     */
    public static MainActivity mActivity;
    public Context mContext;
    public Common_Methods common_methods;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (MainActivity) context;
        common_methods = new Common_Methods();
    }

    /**
     * A customer's name is required and at least two letters; otherwise a dialog says so and the
     * field takes the focus.
     */
    protected boolean checkName(EditText edt_name, String name) {
        if (!Validation.isRequiredField(name)) {
            edt_name.requestFocus();
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_enter_name), false);
            return false;
        } else if (name.length() < 2) {
            common_methods.openValidationDialog(mActivity, getString(R.string.valid_enter_name_min), false);
            edt_name.requestFocus();
            return false;
        }
        return true;
    }
}

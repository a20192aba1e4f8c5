/*
 * Shows a debit and credit summary. After the layout is inflated and bound, it applies the user's
 * font choice, sets the toolbar and fills two pairs of total labels by summing the string amounts
 * of TransactionTable records. One pair gets totals over every transaction from
 * getTranscationList. The other pair gets totals over the records that getTodayCreditDebit returns
 * for the current date. Tapping the download report text builds a PDF from the full transaction
 * list through common_methods.createPDF.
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
import butterknife.OnClick;

import com.dorvidor.account.R;
import com.dorvidor.account.db.TransactionTable;
import com.dorvidor.account.utility.CommonKeys;
import com.dorvidor.account.utility.MyPreferences;
import com.commonmodule.mi.utils.Validation;

import java.util.List;

public class DebitCreditFragment extends BaseFragment implements View.OnClickListener {
  @BindView(R.id.tv_cradit_today_static)
  TextView tv_cradit_today_static;
  @BindView(R.id.tv_cradit_today)
  TextView tv_cradit_today;
  @BindView(R.id.tv_debit_today_static)
  TextView tv_debit_today_static;
  @BindView(R.id.tv_debit_today)
  TextView tv_debit_today;
  @BindView(R.id.tv_outstanding_account)
  TextView tv_outstanding_account;
  @BindView(R.id.tv_cradit)
  TextView tv_cradit;
  @BindView(R.id.tv_debit)
  TextView tv_debit;
  @BindView(R.id.tv_debit_current)
  TextView tv_debit_current;
  @BindView(R.id.tv_cradit_current)
  TextView tv_cradit_current;
  /**
   * Bound to the view with id tv_downlaod_report, which is also the only click target that onClick
   * acts on.
   */
  @BindView(R.id.tv_downlaod_report)
  TextView tv_downlaod;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.debit_credit_fragment, container, false);
    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before the three calls below, because each of them reads fields that
    // ButterKnife.bind fills; calling them first would dereference null views.
    ButterKnife.bind(this, view);
    setFont();
    setHeader();
    intiComponet();
  }

  /**
   * Runs both on view creation and whenever the fragment is shown again, so the toolbar state left
   * by other screens is overwritten each time this one becomes visible.
   */
  private void setHeader() {
    mActivity.bottomToolbarVisibility(false);
    mActivity.setToolbarTitle(mActivity.getResources().getString(R.string.debit_credit_detail), false);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Hide and show transactions do not recreate the view, so this is where the header is restored
    // when the fragment returns from being hidden.
    if (!hidden) {
      setHeader();
    }
  }

  private void setFont() {
    // A stored value equal to FONT_DEFAULT is replaced by FONT_REGULAR for every label; any other
    // value is passed straight to getFont as the font to use.
    int fontPos = MyPreferences.getPrefFont(mActivity, CommonKeys.FONT_STYLE);
    if(fontPos==CommonKeys.FONT_DEFAULT){
      tv_cradit_today_static.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_cradit_today.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_debit_today_static.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_debit_today.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_outstanding_account.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_cradit.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_debit.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_debit_current.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_cradit_current.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));
      tv_downlaod.setTypeface(common_methods.getFont(mActivity,CommonKeys.FONT_REGULAR));

    }else {
      tv_cradit_today_static.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_cradit_today.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_debit_today_static.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_debit_today.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_outstanding_account.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_cradit.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_debit.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_debit_current.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_cradit_current.setTypeface(common_methods.getFont(mActivity,fontPos));
      tv_downlaod.setTypeface(common_methods.getFont(mActivity,fontPos));
    }
  }


  private void intiComponet() {
    // Amounts are stored as strings and summed as int, and an amount that fails
    // Validation.isRequiredField is skipped. For example, debits "100" and "50" plus one skipped
    // entry give 150, shown as the money_icon string followed by 150. Integer.parseInt throws
    // NumberFormatException for a value such as "12.5", and the int sum wraps past 2147483647.
    int totalCredit = 0, totalDebit = 0;
    List<TransactionTable> allList = TransactionTable.getTranscationList();
    // When getTranscationList returns null, the first pair of labels keeps whatever text the
    // layout gave it.
    if (allList != null) {
      for (int i = 0; i < allList.size(); i++) {
        String debit = allList.get(i).getDebit();
        if (Validation.isRequiredField(debit)) {
          totalDebit = totalDebit + Integer.parseInt(debit);
        }
        String cradit = allList.get(i).getCredit();
        if (Validation.isRequiredField(cradit)) {
          totalCredit = totalCredit + Integer.parseInt(cradit);
        }
      }
      tv_cradit_today.setText(mActivity.getResources().getString(R.string.money_icon) + "" + totalCredit);
      tv_debit_today.setText(mActivity.getResources().getString(R.string.money_icon) + "" + totalDebit);
    }
    // This loop sums only today's entries (list), so tv_cradit and tv_debit show today's totals.
    List<TransactionTable> list = TransactionTable.getTodayCreditDebit(common_methods.getCurrentDateFromat());
    if (list != null) {
      // The totals are reset because these variables still hold the sums from the first loop;
      // without the reset, today's figures would include every transaction.
      totalCredit = 0;
      totalDebit = 0;
      for (int i = 0; i < list.size(); i++) {
        String debit = list.get(i).getDebit();
        if (Validation.isRequiredField(debit)) {
          totalDebit = totalDebit + Integer.parseInt(debit);
        }
        String cradit = list.get(i).getCredit();
        if (Validation.isRequiredField(cradit)) {
          totalCredit = totalCredit + Integer.parseInt(cradit);
        }
      }
      // These totals use a "/-" suffix instead of the money_icon prefix, so 150 becomes "150/-".
      tv_cradit.setText(totalCredit + "/-");
      tv_debit.setText(totalDebit + "/-");
    }
  }


  @OnClick(R.id.tv_downlaod_report)
  @Override
  public void onClick(View v) {
    // Both the @OnClick binding and the OnClickListener interface route here, and the id check
    // keeps any other view from starting the PDF.
    if (v.getId() == R.id.tv_downlaod_report) {
      List<TransactionTable> list = TransactionTable.getTranscationList();
      // The PDF always covers the whole transaction list, not only today's entries.
      common_methods.createPDF(mActivity,list,"",true);
    }
  }
}

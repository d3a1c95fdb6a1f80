/*
 * Connects CalculationFragment's annotated fields and handlers to views in the inflated layout.
 * The constructor looks up each view by id, assigns the eight fields, and attaches listeners that
 * forward to onRadioButtonCheckChanged and onCalculateClick. unbind reverses every step by
 * clearing the fields and listeners, and it can run only once per binding. The three listener
 * views are held here so that unbind can still detach from them after the fragment's fields are
 * cleared.
 */
package com.talbetix.bmr.app.ui.bmi;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbetix.bmr.app.R;

public class CalculationFragment_ViewBinding implements Unbinder {
  private CalculationFragment target;

  private View radioMaleView;

  private View radioFemaleView;

  private View calculateBMIView;

  @UiThread
  public CalculationFragment_ViewBinding(final CalculationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or has the wrong type, so the layout must
    // contain both the metric and imperial fields even when one set is hidden.
    target.weightEdit = Utils.findRequiredViewAsType(source, R.id.weightEdit, "field 'weightEdit'", EditText.class);
    target.lbsEdit = Utils.findRequiredViewAsType(source, R.id.lbsEdit, "field 'lbsEdit'", EditText.class);
    target.heightEdit = Utils.findRequiredViewAsType(source, R.id.heightEdit, "field 'heightEdit'", EditText.class);
    target.feetEdit = Utils.findRequiredViewAsType(source, R.id.feetEdit, "field 'feetEdit'", EditText.class);
    target.inchesEdit = Utils.findRequiredViewAsType(source, R.id.inchesEdit, "field 'inchesEdit'", EditText.class);
    target.calculationResult = Utils.findRequiredViewAsType(source, R.id.calculation_result, "field 'calculationResult'", TextView.class);
    target.userMessageText = Utils.findRequiredViewAsType(source, R.id.user_message_text, "field 'userMessageText'", TextView.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.genderRadioGroup, "field 'genderRadioGroup'", RadioGroup.class);
    radioMaleView = Utils.findRequiredView(source, R.id.radio_male, "method 'onRadioButtonCheckChanged'");
    ((CompoundButton) radioMaleView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioButtonCheckChanged(button, checked);
      }
    });
    radioFemaleView = Utils.findRequiredView(source, R.id.radio_female, "method 'onRadioButtonCheckChanged'");
    ((CompoundButton) radioFemaleView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioButtonCheckChanged(button, checked);
      }
    });
    calculateBMIView = Utils.findRequiredView(source, R.id.calculateBMI, "method 'onCalculateClick'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap runs one calculation.
    calculateBMIView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCalculateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculationFragment target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightEdit = null;
    target.lbsEdit = null;
    target.heightEdit = null;
    target.feetEdit = null;
    target.inchesEdit = null;
    target.calculationResult = null;
    target.userMessageText = null;
    target.genderRadioGroup = null;

    ((CompoundButton) radioMaleView).setOnCheckedChangeListener(null);
    radioMaleView = null;
    ((CompoundButton) radioFemaleView).setOnCheckedChangeListener(null);
    radioFemaleView = null;
    // Removing the listeners stops these views from keeping references to the fragment.
    calculateBMIView.setOnClickListener(null);
    calculateBMIView = null;
  }
}

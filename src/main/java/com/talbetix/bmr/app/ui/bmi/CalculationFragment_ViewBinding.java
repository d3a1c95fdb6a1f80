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

/**
 * Wires the fields and listeners of CalculationFragment to views in the given root. It must be
 * unbound when that view is destroyed.
 */
public class CalculationFragment_ViewBinding implements Unbinder {
  private CalculationFragment target;

  private View view7f0800e8;

  private View view7f0800e7;

  private View view7f08004d;

  @UiThread
  public CalculationFragment_ViewBinding(final CalculationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or has another type. Both
    // metric and imperial fields must therefore exist in the layout, even when hidden.
    target.weightEdit = Utils.findRequiredViewAsType(source, R.id.weightEdit, "field 'weightEdit'", EditText.class);
    target.lbsEdit = Utils.findRequiredViewAsType(source, R.id.lbsEdit, "field 'lbsEdit'", EditText.class);
    target.heightEdit = Utils.findRequiredViewAsType(source, R.id.heightEdit, "field 'heightEdit'", EditText.class);
    target.feetEdit = Utils.findRequiredViewAsType(source, R.id.feetEdit, "field 'feetEdit'", EditText.class);
    target.inchesEdit = Utils.findRequiredViewAsType(source, R.id.inchesEdit, "field 'inchesEdit'", EditText.class);
    target.calculationResult = Utils.findRequiredViewAsType(source, R.id.calculation_result, "field 'calculationResult'", TextView.class);
    target.userMessageText = Utils.findRequiredViewAsType(source, R.id.user_message_text, "field 'userMessageText'", TextView.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.genderRadioGroup, "field 'genderRadioGroup'", RadioGroup.class);
    view7f0800e8 = Utils.findRequiredView(source, R.id.radio_male, "method 'onRadioButtonCheckChanged'");
    ((CompoundButton) view7f0800e8).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view7f0800e7 = Utils.findRequiredView(source, R.id.radio_female, "method 'onRadioButtonCheckChanged'");
    ((CompoundButton) view7f0800e7).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view7f08004d = Utils.findRequiredView(source, R.id.calculateBMI, "method 'onCalculateClick'");
    // Debouncing drops a second click posted before the first has been handled. This prevents
    // duplicate calculations from rapid taps.
    view7f08004d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalculateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculationFragment target = this.target;
    // A second unbind() throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so the binding no longer holds the fragment.
    this.target = null;

    target.weightEdit = null;
    target.lbsEdit = null;
    target.heightEdit = null;
    target.feetEdit = null;
    target.inchesEdit = null;
    target.calculationResult = null;
    target.userMessageText = null;
    target.genderRadioGroup = null;

    ((CompoundButton) view7f0800e8).setOnCheckedChangeListener(null);
    view7f0800e8 = null;
    ((CompoundButton) view7f0800e7).setOnCheckedChangeListener(null);
    view7f0800e7 = null;
    view7f08004d.setOnClickListener(null);
    view7f08004d = null;
  }
}

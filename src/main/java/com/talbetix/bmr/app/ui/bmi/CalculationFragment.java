/*
 * Screen that reads weight and height in metric or imperial units, chosen by a stored preference,
 * and passes the trimmed text to CalculationViewModel, which parses and classifies it. Results
 * come back through the view model's LiveData, which onCreateView observes to set the result text,
 * the message and their shared color. ButterKnife binds the fields in onCreateView and releases
 * them in onDestroyView, so the bound views can only be used between those two calls. Each screen
 * display and each calculate click is logged as an analytics event.
 */
package com.talbetix.bmr.app.ui.bmi;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talbetix.bmr.app.MyApplication;
import com.talbetix.bmr.app.R;
import com.talbetix.bmr.app.ui.CustomFragment;
import com.talbetix.bmr.app.util.PrefsHelper;
import com.talbetix.bmr.app.util.ResourceProvider;

public class CalculationFragment extends CustomFragment {

    private CalculationViewModel calculationViewModel;
    boolean isMetricSystem = true;



    private String gender = "";
    private Unbinder unbinder;

    @BindView(R.id.weightEdit) EditText weightEdit;
    @BindView(R.id.lbsEdit) EditText lbsEdit;
    @BindView(R.id.heightEdit) EditText heightEdit;
    @BindView(R.id.feetEdit) EditText feetEdit;
    @BindView(R.id.inchesEdit) EditText inchesEdit;
    @BindView(R.id.calculation_result) TextView calculationResult;
    @BindView(R.id.user_message_text) TextView userMessageText;
    @BindView(R.id.genderRadioGroup) RadioGroup genderRadioGroup;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives the view;
        // the ResourceProvider is set again on every onCreateView.
        calculationViewModel =
                new ViewModelProvider(this).get(CalculationViewModel.class);
        calculationViewModel.setResourceProvider(new ResourceProvider(getContext()));
        View root = inflater.inflate(R.layout.fragment_calculation, container, false);

        logFirebaseEvent("screen", "screen_calculation");

        // Binding must come before the observers below, which write to calculationResult and
        // userMessageText.
        unbinder = ButterKnife.bind(this, root);
        // Read once per view creation, so a changed preference only takes effect when the view is
        // rebuilt; onCalculateClick uses the same flag to choose its input fields.
        isMetricSystem = PrefsHelper.getInstance(getContext()).isMetricSystem();

        // The hidden set is still inflated and bound, because the binding requires all five
        // EditTexts.
        if (isMetricSystem) {
            root.findViewById(R.id.imperial_fields_include).setVisibility(View.GONE);
        } else {
            root.findViewById(R.id.metric_fields_include).setVisibility(View.GONE);
        }

        // Both sources write to calculationResult, so whichever emits last is shown.
        calculationViewModel.getText().observe(getViewLifecycleOwner(), calculationResult::setText);
        calculationViewModel.getBMICalculation().observe(getViewLifecycleOwner(), calculationResult::setText);
        // Every message, including validation errors, also hides the soft keyboard.
        calculationViewModel.getMessageData().observe(getViewLifecycleOwner(), (message) -> {
            this.hideKeyboardFrom(root);
            userMessageText.setText(message);
        });
        calculationViewModel.getResultColor().observe(getViewLifecycleOwner(), (color) -> {
            calculationResult.setTextColor(color);
            userMessageText.setTextColor(color);
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Input is trimmed but otherwise passed raw, so " 70 " arrives as "70"; the empty and
     * non-numeric checks happen in the view model.
     */
    @OnClick(R.id.calculateBMI) void onCalculateClick() {
        if (isMetricSystem) {
            String weight = weightEdit.getText().toString().trim();
            String height = heightEdit.getText().toString().trim();
            calculationViewModel.calculateMetricBMI(weight, height);
        } else {
            String weight = lbsEdit.getText().toString().trim();
            String feetPart = feetEdit.getText().toString().trim();
            String inchesPart = inchesEdit.getText().toString().trim();
            calculationViewModel.calculateImperialBMI(weight, feetPart, inchesPart);
        }
        // Logged even when the view model rejected the input.
        logFirebaseEvent("calculation", isMetricSystem? "metric": "imperial");
    }

    @OnCheckedChanged({R.id.radio_male, R.id.radio_female})
    public void onRadioButtonCheckChanged(CompoundButton button, boolean checked) {
        if (checked) {
            button.getId();
        }
    }

    public void hideKeyboardFrom(View view) {
        InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

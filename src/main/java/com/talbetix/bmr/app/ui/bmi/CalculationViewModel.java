/*
 * Turns raw text from the BMI screen into a result: it validates, parses and computes, then
 * publishes the value, a color and a category message through LiveData that the fragment observes.
 * A validation failure sets only the message, so the previous result and color stay in place. The
 * color has three bands and the message eight, and both share the cutoffs 18.5 and 25.
 * setResourceProvider must be called before either calculate method, because every branch reads
 * strings or colors through it.
 */
package com.talbetix.bmr.app.ui.bmi;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talbetix.bmr.app.R;
import com.talbetix.bmr.app.util.ResourceProvider;
import com.talbetix.bmr.app.util.Units;

public class CalculationViewModel extends ViewModel {

    private MutableLiveData<String> mText;
    private MutableLiveData<String> mBMICalculation;
    private MutableLiveData<String> mMessage;
    private MutableLiveData<Integer> mResultColor;
    private ResourceProvider mResourceProvider;

    public CalculationViewModel() {
        mText = new MutableLiveData<>();
        mBMICalculation = new MutableLiveData<>();
        mMessage = new MutableLiveData<>();
        mResultColor = new MutableLiveData<>();
    }

    /**
     * The fields are checked in order, and only the first empty one is reported. Text that is not a
     * number, such as a lone decimal point, gets a message and no result.
     */
    public void calculateMetricBMI(String weightEdit, String heightEdit) {

        if (weightEdit.isEmpty()) {
            mMessage.setValue(mResourceProvider.getString(R.string.please_fill_weight_field));
            return;
        }
        if (heightEdit.isEmpty()) {
            mMessage.setValue(mResourceProvider.getString(R.string.please_fill_height_field));
            return;
        }
        double weight;
        double height;
        try {
            weight = Double.parseDouble(weightEdit);
            // Height is passed through Units.cmToM before the formula, and a parse failure in
            // either field falls into the one catch below.
            height = Units.cmToM(Double.parseDouble(heightEdit));
        } catch (NumberFormatException e) {
            mMessage.setValue(mResourceProvider.getString(R.string.please_enter_a_number));
            return;
        }
        double result = Units.calculateBMI(weight, height);
        // The color is set first, so the result and message are recolored before their new text
        // appears.
        mResultColor.setValue(getColor(result));
        // Units.calculateBMI has already rounded the result to one decimal.
        mBMICalculation.setValue(String.valueOf(result));
        mMessage.setValue(getMessage(result));
    }

    /**
     * A value on a boundary goes to the higher band: 18.5 is green, 24.9 is green, and 25.0 is
     * red.
     */
    private int getColor(double result) {
        int color;
        if (result < 18.5) {
            color = mResourceProvider.getColor(R.color.orange);
        } else if (result < 25){
            color = mResourceProvider.getColor(R.color.green);
         } else {
            color = mResourceProvider.getColor(R.color.red);
        }
        return color;
    }

    /**
     * Each upper bound is exclusive, so a value equal to a cutoff takes the next category: 15.0
     * gives severely_underweight, 30.0 gives moderately_obese, and anything from 40 up gives
     * very_severely_obese.
     */
    private String getMessage(double bmiResult) {
        String message = "";

        if (bmiResult < 15) {
            message = mResourceProvider.getString(R.string.very_severely_underweight);
        } else if (bmiResult < 16) {
            message = mResourceProvider.getString(R.string.severely_underweight);
        } else if (bmiResult < 18.5) {
            message = mResourceProvider.getString(R.string.underweight);
        } else if (bmiResult < 25) {
            message = mResourceProvider.getString(R.string.normal);
        } else if (bmiResult < 30) {
            message = mResourceProvider.getString(R.string.overweight);
        } else if (bmiResult < 35) {
            message = mResourceProvider.getString(R.string.moderately_obese);
        } else if (bmiResult < 40) {
            message = mResourceProvider.getString(R.string.severely_obese);
        } else  {
            message = mResourceProvider.getString(R.string.very_severely_obese);
        }
        return message;
    }

    /**
     * Follows the metric flow with three fields. An empty feet or inches field gives the height
     * message, and the raw feet and inches values go to the three-argument Units.calculateBMI with
     * no conversion here. Both height fields are required, so a height of exactly 6 feet must be
     * entered with 0 inches.
     */
    public void calculateImperialBMI(String weightEdit, String feetEdit, String inchesEdit) {
        if (weightEdit.isEmpty()) {
            mMessage.setValue(mResourceProvider.getString(R.string.please_fill_weight_field));
            return;
        }
        if (feetEdit.isEmpty()) {
            mMessage.setValue(mResourceProvider.getString(R.string.please_fill_height_field));
            return;
        }
        if (inchesEdit.isEmpty()) {
            mMessage.setValue(mResourceProvider.getString(R.string.please_fill_height_field));
            return;
        }
        double weight;
        double feet;
        double inches;
        try {
            weight = Double.parseDouble(weightEdit);
            feet = Double.parseDouble(feetEdit);
            inches = Double.parseDouble(inchesEdit);
        } catch (NumberFormatException e) {
            mMessage.setValue(mResourceProvider.getString(R.string.please_enter_a_number));
            return;
        }
        double result = Units.calculateBMI(weight, feet, inches);
        mResultColor.setValue(getColor(result));
        mBMICalculation.setValue(String.valueOf(result));
        mMessage.setValue(getMessage(result));
    }

    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<String> getBMICalculation() {
        return mBMICalculation;
    }

    public LiveData<String> getMessageData() {
        return mMessage;
    }

    /**
     * Replaced on every onCreateView, so strings and colors come from the context of the most
     * recently created view.
     */
    public void setResourceProvider(ResourceProvider resourceProvider) {
        this.mResourceProvider = resourceProvider;
    }

    public LiveData<Integer> getResultColor() {
        return mResultColor;
    }
}

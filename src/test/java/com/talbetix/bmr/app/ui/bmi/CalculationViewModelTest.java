/*
 * Checks each BMI band and its colour at the band limits. assertBand enters a weight with a 100 cm
 * height, then reads the formatted result, the message and the colour from the view model's
 * LiveData. The resource provider is set first so messages and colours can be compared with the
 * app's own resources.
 */
package com.talbetix.bmr.app.ui.bmi;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talbetix.bmr.app.R;
import com.talbetix.bmr.app.util.ResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculationViewModelTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh view model.
     */
    private final CalculationViewModel viewModel = new CalculationViewModel();

    /** At a height of 100 cm the BMI equals the weight. */
    private void assertBand(String bmi, int messageRes, int colorRes) {
        viewModel.calculateMetricBMI(bmi, "100");
        assertEquals(bmi, viewModel.getBMICalculation().getValue());
        // Passing bmi as the assertion message names the boundary that failed.
        assertEquals(bmi, context.getString(messageRes), viewModel.getMessageData().getValue());
        assertEquals(bmi, context.getColor(colorRes), (int) viewModel.getResultColor().getValue());
    }

    @Test
    public void eachBandAndColourStartsAtItsLimit() {
        viewModel.setResourceProvider(new ResourceProvider(context));
        // Values come in pairs around each limit, so each limit is the first value of its band:
        // 14.9 and 15.0, 15.9 and 16.0, 18.4 and 18.5, 24.9 and 25.0, 29.9 and 30.0, 34.9 and
        // 35.0, 39.9 and 40.0. Colours run orange below 18.5, green up to 24.9, and red from 25.0.
        assertBand("14.9", R.string.very_severely_underweight, R.color.orange);
        assertBand("15.0", R.string.severely_underweight, R.color.orange);
        assertBand("15.9", R.string.severely_underweight, R.color.orange);
        assertBand("16.0", R.string.underweight, R.color.orange);
        assertBand("18.4", R.string.underweight, R.color.orange);
        assertBand("18.5", R.string.normal, R.color.green);
        assertBand("24.9", R.string.normal, R.color.green);
        assertBand("25.0", R.string.overweight, R.color.red);
        assertBand("29.9", R.string.overweight, R.color.red);
        assertBand("30.0", R.string.moderately_obese, R.color.red);
        assertBand("34.9", R.string.moderately_obese, R.color.red);
        assertBand("35.0", R.string.severely_obese, R.color.red);
        assertBand("39.9", R.string.severely_obese, R.color.red);
        assertBand("40.0", R.string.very_severely_obese, R.color.red);
    }
}

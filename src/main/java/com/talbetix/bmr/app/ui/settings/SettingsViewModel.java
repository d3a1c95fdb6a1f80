/*
 * Translates between the stored metric flag and spinner positions, 0 for metric and 1 for
 * imperial. fetchMetrics reads the flag and publishes the matching position, and updateUnits
 * writes the flag from a position.
 */
package com.talbetix.bmr.app.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talbetix.bmr.app.MyApplication;
import com.talbetix.bmr.app.util.PrefsHelper;

public class SettingsViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    private MutableLiveData<Integer> metricsPosition;

    public SettingsViewModel() {
        mText = new MutableLiveData<>();
        metricsPosition = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }

    public void updateUnits(int position) {
        PrefsHelper.getInstance(MyApplication.getContext()).setMetricSystem(position == 0);
    }

    public LiveData<Integer> getMetricsPosition() {
        return metricsPosition;
    }

    public void fetchMetrics() {
        // Metric maps to 1 and XOR 1 turns it into 0; imperial maps to 0 and becomes 1, which
        // matches the spinner order.
        int position = PrefsHelper.getInstance(MyApplication.getContext()).isMetricSystem() ? 1 : 0;
        if (metricsPosition != null) metricsPosition.setValue(position ^ 1);
    }
}

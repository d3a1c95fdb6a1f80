/*
 * Shows a units spinner with two choices, metric at position 0 and imperial at 1, and links it to
 * SettingsViewModel in both directions. When the view is created, the fragment observes the view
 * model's position and asks it to read the stored preference, so the spinner moves to match. A
 * user selection goes back through updateUnits to the stored flag and is logged with its label.
 */
package com.talbetix.bmr.app.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.talbetix.bmr.app.MyApplication;
import com.talbetix.bmr.app.R;
import com.talbetix.bmr.app.ui.CustomFragment;

public class SettingsFragment extends CustomFragment implements AdapterView.OnItemSelectedListener {

    public final static String TAG = "SettingsFragment";

    private SettingsViewModel settingsViewModel;

    private String[] units;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        settingsViewModel =
                new ViewModelProvider(this).get(SettingsViewModel.class);
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // The order must match the positions SettingsViewModel uses: index 0 means metric, so
        // swapping these labels would invert the saved choice.
        units = new String[]{"Metrics (kg, m, cm)", "Imperial (lbs, ft, in)"};

        Spinner spinner = view.findViewById(R.id.units_spinner);
        spinner.setAdapter(new ArrayAdapter(MyApplication.getContext(), R.layout.item_unit_layout, units));

        spinner.setOnItemSelectedListener(this);

        settingsViewModel.getMetricsPosition().observe(getViewLifecycleOwner(), spinner::setSelection);
        settingsViewModel.fetchMetrics();
        logFirebaseEvent("screen", "screen_settings");

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        settingsViewModel.updateUnits(position);
        logFirebaseEvent("unit_change", units[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

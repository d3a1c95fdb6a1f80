/*
 * Shows the legend screen: a single TextView whose text follows the view model's LiveData. It logs
 * a screen event each time the view is created.
 */
package com.talbetix.bmr.app.ui.legend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.talbetix.bmr.app.R;
import com.talbetix.bmr.app.ui.CustomFragment;

public class DashboardFragment extends CustomFragment {

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        DashboardViewModel dashboardViewModel =
                new ViewModelProvider(this).get(DashboardViewModel.class);
        // The cast holds only while the root of fragment_dashboard is a TextView.
        TextView textView = (TextView) inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Tying the observer to the view's lifecycle stops updates once this view is destroyed,
        // even if the fragment lives on.
        dashboardViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        logFirebaseEvent("screen", "screen_legend");
        return textView;
    }
}

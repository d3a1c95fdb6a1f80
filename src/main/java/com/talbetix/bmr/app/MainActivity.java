/*
 * Hosts every screen of the app in one activity. onCreate lays out activity_main and, on a fresh
 * start only, puts the calculation screen into R.id.container. The options menu then swaps in a
 * new calculation, legend or settings fragment through show.
 */
package com.talbetix.bmr.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talbetix.bmr.app.ui.bmi.CalculationFragment;
import com.talbetix.bmr.app.ui.legend.DashboardFragment;
import com.talbetix.bmr.app.ui.settings.SettingsFragment;

/**
 * Shows one screen at a time in its container; the action bar's menu switches between them.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager brings back the last screen by itself. Adding a
        // calculation screen here too would replace that restored screen.
        if (savedInstanceState == null) {
            show(new CalculationFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_calculation) {
            show(new CalculationFragment());
        } else if (id == R.id.navigation_legend) {
            show(new DashboardFragment());
        } else if (id == R.id.navigation_settings) {
            show(new SettingsFragment());
        } else {
            // Unknown items go to the framework, and its answer is returned instead of true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the container holds, so one screen is present at a
        // time. The transaction is not added to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

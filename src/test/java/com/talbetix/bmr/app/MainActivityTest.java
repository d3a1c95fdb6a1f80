/*
 * Runs the whole app under Robolectric. start launches MainActivity through the launcher intent.
 * The helpers then type into fields, press calculate, pick menu items and spinner positions, and
 * drain the main looper so posted work and fragment transactions finish before anything is read.
 * The tests cover the first screen, metric and imperial BMI with their input messages, a unit
 * change in settings reaching the calculation screen, the legend text, and the order of analytics
 * log lines.
 */
package com.talbetix.bmr.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talbetix.bmr.app.ui.bmi.CalculationFragment;
import com.talbetix.bmr.app.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** The app as a user meets it: started through the manifest's launcher, used through its views. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by start; every view helper reads from it, so start must run first in each test.
     */
    private MainActivity activity;

    /** PrefsHelper keeps its first instance for the process, which outlives one test here. */
    @Before
    public void forgetPrefsHelper() throws ReflectiveOperationException {
        Field instance = PrefsHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static field stops one test's PrefsHelper, and the unit choice it holds,
        // from being reused by the next test.
        instance.set(null, null);
    }

    private void start() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher entry leads anywhere but MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible before the test goes
        // on.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Picks the item from the options menu that the activity puts in the action bar. */
    private void open(int menuItemId) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // The menu is filled by the activity's own inflation, so the found item carries the real
        // id. True means the activity handled the item rather than passing it to super.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(menuItemId)));
        // The fragment replace is committed asynchronously; idling the looper runs it so the new
        // screen's views can be found.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        // Searches the whole activity, so views inside the current fragment are found. A wrong
        // type argument fails with ClassCastException at the caller.
        return activity.findViewById(id);
    }

    private void type(int id, String text) {
        this.<EditText>view(id).setText(text);
    }

    private void calculate() {
        view(R.id.calculateBMI).performClick();
        // Lets any work the click posted to the main thread finish before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private void assertShows(String result, int messageRes, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        assertEquals(result, text(R.id.calculation_result));
        assertEquals(activity.getString(messageRes), text(R.id.user_message_text));
        // Result and message must share the one colour resolved from colorRes.
        assertEquals(color, this.<TextView>view(R.id.calculation_result).getCurrentTextColor());
        assertEquals(color, this.<TextView>view(R.id.user_message_text).getCurrentTextColor());
    }

    private void assertFieldsShown(boolean metric) {
        // isShown needs the view and all its ancestors visible, so exactly one of the two field
        // groups may show.
        assertEquals(metric, view(R.id.metric_fields_include).isShown());
        assertEquals(!metric, view(R.id.imperial_fields_include).isShown());
    }

    private Spinner unitsSpinner() {
        return view(R.id.units_spinner);
    }

    private void pickUnit(int position) {
        unitsSpinner().setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnTheCalculationScreen() {
        start();
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof CalculationFragment);
        assertTrue(view(R.id.calculateBMI).isShown());
    }

    @Test
    public void metricBmi() {
        start();
        assertFieldsShown(true);
        type(R.id.weightEdit, "70");
        type(R.id.heightEdit, "175");
        calculate();
        // 70 / (1.75 × 1.75) ≈ 22.86, shown with one decimal as 22.9.
        assertShows("22.9", R.string.normal, R.color.green);

        // Fields keep their text between presses, so each check changes only the field under test.
        type(R.id.weightEdit, "");
        calculate();
        assertEquals(activity.getString(R.string.please_fill_weight_field), text(R.id.user_message_text));
        type(R.id.weightEdit, "70");
        type(R.id.heightEdit, " ");
        calculate();
        assertEquals(activity.getString(R.string.please_fill_height_field), text(R.id.user_message_text));
        // A lone dot passes the blank check but is not a number, so it gets its own message.
        type(R.id.heightEdit, ".");
        calculate();
        assertEquals(activity.getString(R.string.please_enter_a_number), text(R.id.user_message_text));
    }

    @Test
    public void imperialBmi() {
        // Saved before start so the first calculation screen already shows the imperial fields.
        PrefsHelper.getInstance(RuntimeEnvironment.getApplication()).setMetricSystem(false);
        start();
        assertFieldsShown(false);
        type(R.id.lbsEdit, "154");
        type(R.id.feetEdit, "5");
        type(R.id.inchesEdit, "9");
        calculate();
        // 154 lb at 5 ft 9 in (69 in) is 703 × 154 / 69² ≈ 22.74, shown as 22.7.
        assertShows("22.7", R.string.normal, R.color.green);

        // Clearing inches alone brings up the height message.
        type(R.id.inchesEdit, "");
        calculate();
        assertEquals(activity.getString(R.string.please_fill_height_field), text(R.id.user_message_text));
        type(R.id.inchesEdit, ".");
        calculate();
        assertEquals(activity.getString(R.string.please_enter_a_number), text(R.id.user_message_text));
    }

    @Test
    public void unitsSetting() {
        start();
        open(R.id.navigation_settings);
        // Metric is selected when no choice was saved; position 1 is the imperial entry.
        assertEquals("Metrics (kg, m, cm)", unitsSpinner().getSelectedItem());
        pickUnit(1);
        // The choice is stored as soon as it is picked, with no further step.
        assertEquals(false, PrefsHelper.getInstance(activity).isMetricSystem());

        // Each open builds a new settings fragment, so this checks that the saved choice is read
        // back.
        open(R.id.navigation_settings);
        assertEquals("Imperial (lbs, ft, in)", unitsSpinner().getSelectedItem());
        open(R.id.navigation_calculation);
        assertFieldsShown(false);
        type(R.id.lbsEdit, "154");
        type(R.id.feetEdit, "5");
        type(R.id.inchesEdit, "9");
        calculate();
        assertEquals("22.7", text(R.id.calculation_result));

        open(R.id.navigation_settings);
        // Position 0 switches back to metric, and the next calculation screen must follow.
        pickUnit(0);
        open(R.id.navigation_calculation);
        assertFieldsShown(true);
    }

    @Test
    public void legendScreen() {
        start();
        open(R.id.navigation_legend);
        // The text comes from the legend screen's view model, not from the layout.
        assertEquals("This is dashboard fragment", text(R.id.text_dashboard));
    }

    @Test
    public void analyticsEvents() {
        start();
        type(R.id.weightEdit, "70");
        type(R.id.heightEdit, "175");
        calculate();
        open(R.id.navigation_settings);
        pickUnit(1);
        open(R.id.navigation_legend);

        // Analytics calls are written to the log under this tag, so the test reads them back from
        // there.
        List<String> events = ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .map(log -> log.msg)
                // Robolectric's spinner calls onItemSelected on setSelection as well as Android does.
                .distinct().collect(Collectors.toList());
        // distinct keeps each message where it first appears. That leaves six: three screen
        // events, one metric calculation, then the settings screen's initial metric selection and
        // the picked imperial one.
        assertEquals(6, events.size());
        assertEvent(events.get(0), "screen", "screen_calculation");
        assertEvent(events.get(1), "calculation", "metric");
        assertEvent(events.get(2), "screen", "screen_settings");
        assertEvent(events.get(3), "unit_change", "Metrics (kg, m, cm)");
        assertEvent(events.get(4), "unit_change", "Imperial (lbs, ft, in)");
        assertEvent(events.get(5), "screen", "screen_legend");
    }

    private static void assertEvent(String event, String method, String contentType) {
        // Each line is the event name, a space, then the parameter bundle's text. The whole line
        // is the failure message.
        assertTrue(event, event.startsWith("select_content "));
        assertTrue(event, event.contains("method=" + method));
        // Parameters are matched as key=value substrings of the bundle's text.
        assertTrue(event, event.contains("content_type=" + contentType));
    }
}

/*
 * Gives AppCompat activities the same keyboard-dismissing touch setup and lifecycle reporting as
 * the plain Activity base. setupUI recurses through the given view tree once, so views added
 * afterwards are not covered, and onStart and onStop call super before notifying the
 * ApplicationStateMonitor.
 */
package de.valvidex.sdk;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import de.valvidex.sdk.util.Util_Util;

/**
 * Base class with common used attributes and functionally for each FragmentActivity.
 *
 */
 @SuppressLint("Registered")
@Instrumented
public class BaseActivities_BaseFragmentActivity extends AppCompatActivity implements TraceFieldInterface {
    /**
     * Set by the instrumentation through _nr_setTrace and not read here.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    public void setupUI(View view)
    {
        // Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText)) {
            // Unlike the plain Activity base, only EditText is excluded, so web views, lists and
            // every other view also hide the keyboard when touched.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    Util_Util.hideSoftKeyboard(BaseActivities_BaseFragmentActivity.this);
                    // Consuming the up event stops the view's own click handling, so performClick
                    // is invoked by hand; other actions return false and reach the view.
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        // Call performClick for accessibility services as well
                        view.performClick();
                        return true;
                    }
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Every ViewGroup is descended, including a WebView's children.
            for (int innerCounter = 0; innerCounter < ((ViewGroup)view).getChildCount(); innerCounter++) {
                View innerView = ((ViewGroup)view).getChildAt(innerCounter);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}

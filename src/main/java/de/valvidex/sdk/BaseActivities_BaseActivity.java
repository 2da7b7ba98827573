/*
 * Hides the soft keyboard whenever the user touches a non-input view, and reports activity start
 * and stop to the agent's ApplicationStateMonitor. setupUI walks a view tree recursively and
 * attaches a listener to each eligible view, so call it with a root view once its children exist,
 * because views added later get no listener.
 */
package de.valvidex.sdk;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import de.valvidex.sdk.util.ClickableTextView;
import de.valvidex.sdk.util.Util_Util;

/**
 * Base class with common used attributes and functionally for each Activity.
 */
@Instrumented
public class BaseActivities_BaseActivity extends Activity implements TraceFieldInterface {
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    public void setupUI(final View view)
    {
        // Text fields, web views, lists and ClickableTextView keep their own touch handling and
        // get no listener.
        if(!(view instanceof EditText)
                && !(view instanceof WebView)
                && !(view instanceof ListView)
                && !(view instanceof ClickableTextView)
                )
        {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    Util_Util.hideSoftKeyboard(BaseActivities_BaseActivity.this);
                    // Returning true consumes the release, so the view's own click detection never
                    // sees it and performClick stands in for it; down and move return false and
                    // pass through to the view.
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
        if (view instanceof ViewGroup && !(view instanceof WebView))
        {
            // A WebView's internal children are never visited.
            for (int innerCounter = 0; innerCounter < ((ViewGroup)view).getChildCount(); innerCounter++)
            {
                View innerView = ((ViewGroup)view).getChildAt(innerCounter);

                setupUI(innerView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super and pairs with activityStopped in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}

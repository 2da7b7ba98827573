package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * Touch intercepting {@link RelativeLayout}. It notifies a listener about touch events it receives and does not consume them.
 */
public class TouchInterceptRelativeLayout extends RelativeLayout {

    public TouchListener touchListener;

    public TouchInterceptRelativeLayout(Context context) {
        super(context);
    }

    public TouchInterceptRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called for every gesture before it reaches the children; the gesture is never intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Read once so the listener cannot change between the null check and the call.
            TouchListener touchListener = this.touchListener;
            if (touchListener != null) {
                touchListener.onTouched();
            }
        }
        // Only the down event notifies the listener, so it fires once per touch.
        return false;
    }

    /**
     * Called only for touches that no child consumed. The listener was already notified in
     * {@link #onInterceptTouchEvent(MotionEvent)}.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Because the down event is not consumed, this layout gets no further events of that
        // gesture.
        return false;
    }

    /**
     * Set a new {@link TouchListener} to this {@link TouchInterceptRelativeLayout}.
     *
     * @param touchListener {@link TouchListener} that will be notified if a touch event occurs
     */
    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Listener that notifies when a touch occurs.
     */
    public interface TouchListener {
        void onTouched();
    }
}

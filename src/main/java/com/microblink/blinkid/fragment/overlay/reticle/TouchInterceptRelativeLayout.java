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
     * Called only for touches that no child consumed.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Read once so the listener cannot change between the null check and the call.
        TouchListener touchListener = this.touchListener;
        if (touchListener != null) {
            touchListener.onTouched();
        }
        // Because the down event is not consumed, this layout gets no further events of that
        // gesture. The listener therefore fires once per touch.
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

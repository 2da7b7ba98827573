/*
 * Shows a check mark as a Lottie animation and acts as a Checkable. A click calls toggle, which
 * flips the checked field through setChecked. Checking plays the animation once at double speed,
 * and the listener hears about it only when onAnimationEnd fires. Unchecking jumps the progress
 * back to 0 and notifies at once. The view registers itself as its own animator listener so that
 * it can report at the end of the animation.
 */
package de.valvidex.core.ui.component;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.airbnb.lottie.LottieAnimationView;

public class IDnowLottieCheckBox extends LottieAnimationView implements Checkable, Animator.AnimatorListener {

    public IDnowLottieCheckBox(Context context) {
        super(context);
        initView();
    }

    public IDnowLottieCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public IDnowLottieCheckBox(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        this.initView();
    }

    public interface OnCheckedChangeListener {
        /**
         * Action on Checked change
         *
         * @param checkBox the check box whose state changed
         * @param newBooleanState the new checked state
         */
        void onCheckedChanged(IDnowLottieCheckBox checkBox, boolean newBooleanState);
    }

    /**
     * Set before any animation starts, so onAnimationEnd reports the value in force when the
     * animation finishes.
     */
    public boolean checked;
    /**
     * May be null; both notify paths check for it before calling.
     */
    public OnCheckedChangeListener checkedChangeListener;

    /**
     * Sets up click toggling and the check animation.
     */
    public final void initView() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
        // Plays once, at twice the authored speed.
        setRepeatCount(0);
        setSpeed(2);
        this.addAnimatorListener(this);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs for any animation end on this view and reports the current checked value, for
        // example true after setChecked(true).
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void setChecked(boolean checked) {
        // Stored first, so isChecked and toggle already see the new value while the animation is
        // still running.
        this.checked = checked;
        if (checked) {
            playAnimation();
        } else {
            // Unchecking has no animation; the frame goes straight back to the start.
            setProgress(0);
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}

/*
 * Turns a ViewSwitcher into a two-state message banner. Child 0 is an empty zero-size view and
 * child 1 is the inflated message, so switching between them shows or hides the message with the
 * configured animations. ShowMessageTask and HideMessageTask flip between these two indexes, and
 * ScheduleHideTask posts the hide through the main-looper handler.
 */
package com.microblink.blinkid.fragment.overlay.components.snackbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.components.statusmsg.TextViewConfigurer;

import de.c24.bankapp.R;

public final class Snackbar {

    public final ViewSwitcher switcher;
    /**
     * Bound to the main looper, so tasks posted here change views on the UI thread whichever
     * thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ScheduleHideTask hideTask = new ScheduleHideTask(this);

    public Snackbar(@NonNull final ViewSwitcher switcher,
                    @NonNull final String message,
                    @NonNull final Drawable background,
                    @NonNull final TextViewConfigurer textViewConfigurer) {

        this(switcher, message, background, textViewConfigurer,
                R.anim.mb_snackbar_in, R.anim.mb_snackbar_out);
    }

    public Snackbar(@NonNull final ViewSwitcher switcher,
                    @NonNull final String message,
                    @NonNull final Drawable background,
                    @NonNull final TextViewConfigurer textViewConfigurer,
                    @AnimRes final int resInAnim,
                    @AnimRes final int resOutAnim) {
        this.switcher = switcher;

        // inflate and add snackbar layers
        final Context context = switcher.getContext();
        // ViewSwitcher refuses a third child, so the old children are cleared, leaving exactly the
        // two added below.
        switcher.removeAllViews();
        final View spaceView = new View(context);
        final ViewGroup.LayoutParams spaceLp = new ViewGroup.LayoutParams(0, 0);
        switcher.addView(spaceView, spaceLp);
        // Inflating with attachToRoot false picks up the switcher's layout params while leaving
        // the view to be added explicitly at index 1.
        final View snackbarDisplayView = LayoutInflater.from(context)
                .inflate(R.layout.mb_blinkid_snackbar_content, switcher, false);
        switcher.addView(snackbarDisplayView);

        // configure message TextView with given configurator
        final TextView tvMessage = snackbarDisplayView.findViewById(R.id.tvSnackbarMessage);
        tvMessage.setText(message);
        tvMessage.setBackground(background);
        // The configurer runs after the text and background are set, so it can override either.
        textViewConfigurer.configure(tvMessage);

        // finally, configure ViewSwitcher animations
        switcher.setInAnimation(AnimationUtils.loadAnimation(context, resInAnim));
        switcher.setOutAnimation(AnimationUtils.loadAnimation(context, resOutAnim));
    }

}

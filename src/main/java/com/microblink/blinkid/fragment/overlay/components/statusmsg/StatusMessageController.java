/*
 * Queues status text for a TextSwitcher and limits how often the shown text changes. setMessage
 * stores the latest text in pendingText and posts the shared StatusTextUpdater to a main-thread
 * handler. The post runs either at once or after 1500 ms, and the updater then copies pendingText
 * into currentText and animates the switch. The AtomicBoolean postPending keeps at most one
 * delayed update queued, and the updater clears it when it runs.
 */
package com.microblink.blinkid.fragment.overlay.components.statusmsg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;

import de.c24.bankapp.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controls the flow of status messages to status message text view.
 */
public final class StatusMessageController {

    public final TextSwitcher textSwitcher;

    public final boolean enabled;

    /**
     * Stays null until the first update runs, and setMessage reads null as nothing shown yet.
     */
    public CharSequence currentText = null;
    public CharSequence pendingText = null;

    public final AtomicBoolean postPending = new AtomicBoolean(false);

    /**
     * Bound to the main looper so the updater changes the view on the UI thread, whatever thread
     * calls setMessage.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final StatusTextUpdater updateTask = new StatusTextUpdater(this);

    public StatusMessageController(@NonNull TextSwitcher textSwitcher,
                                   @NonNull TextViewConfigurer textViewConfigurer) {
        this(textSwitcher,
             textViewConfigurer,
             R.anim.mb_hide_text,
             R.anim.mb_show_text);
    }

    public StatusMessageController(@NonNull TextSwitcher textSwitcher,
                                   @NonNull TextViewConfigurer textViewConfigurer,
                                   @AnimRes int disappearAnimationId,
                                   @AnimRes int appearAnimationId) {
        this.enabled = true;
        this.textSwitcher = textSwitcher;
        Context context = textSwitcher.getContext();

        // setup animations
        textSwitcher.setFactory(new TextViewFactory(context, textViewConfigurer));
        Animation out = AnimationUtils.loadAnimation(context, disappearAnimationId);
        Animation in = AnimationUtils.loadAnimation(context, appearAnimationId);
        // The incoming text starts only after the outgoing animation has finished plus 150 ms. For
        // a 300 ms hide animation, the new text begins at 450 ms.
        in.setStartOffset(out.getDuration() + 150);
        textSwitcher.setInAnimation(in);
        textSwitcher.setOutAnimation(out);
    }

    public final void setMessage(CharSequence text, boolean immediate) {
        if (!enabled) {
            return;
        }
        // immediate update desired if first text is reported
        immediate = immediate || currentText == null;

        // Replaced on every call, so a delayed update shows the newest text. For example, "B" at 0
        // ms schedules an update, "C" at 500 ms only replaces pendingText, and "C" appears at 1500
        // ms.
        this.pendingText = text;

        if (immediate) {
            // Drops any queued update so that a stale delayed run does not follow the immediate
            // one.
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        } else {
            // Text equal to what is shown schedules nothing. pendingText already holds it, so a
            // run queued earlier for other text then finds nothing to change.
            if (!text.equals(currentText)) {
                if (postPending.compareAndSet(false, true)) {
                    handler.postDelayed(updateTask, 1500);
                }
            }
        }
    }
}

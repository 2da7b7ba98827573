/*
 * Runnable, posted to ProgressView's main-thread handler, that restarts its AnimatorSet in two
 * steps. Mode 0 removes any queued restart and queues a fresh mode 1 task, and mode 1 starts the
 * set if it is not running. Both steps require that the set is not started and that animation is
 * enabled, so disabling between posts stops the restart.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.AnimatorSet;

public final class ProgressTask
    implements Runnable
{
    public final ProgressView view;
    public final int mode;

    public ProgressTask(ProgressView view, int mode)
    {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                if (!view.animator.animatorSet.isStarted() && view.animationEnabled)
                {
                    if (view.restartTask != null)
                    {
                        // Keeps a single restart queued even when several mode 0 tasks run.
                        view.handler.removeCallbacks(view.restartTask);
                    }
                    view.restartTask = new ProgressTask(view, 1);
                    view.handler.postDelayed(view.restartTask, 0);
                }
                break;
            default:
                if (!view.animator.animatorSet.isStarted() && view.animationEnabled)
                {
                    AnimatorSet animatorSet = view.animator.animatorSet;
                    if (!animatorSet.isRunning())
                    {
                        animatorSet.start();
                    }
                }
                break;
        }
    }
}

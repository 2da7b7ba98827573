/*
 * Runnable, posted to the view's main-thread handler, that starts the inner reticle's AnimatorSet
 * in two steps. Mode 0 replaces any queued restart with a new mode 1 task, and mode 1 starts the
 * set. Both steps check that the set is not started and that animation is still enabled, so
 * disabling between posts stops the restart.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.animation.AnimatorSet;

public final class InnerReticleTask
    implements Runnable
{
    public final InnerReticleView view;
    public final int mode;

    public InnerReticleTask(InnerReticleView view, int mode)
    {
        this.mode =  mode;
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
                        // Removing the old task keeps at most one restart queued, so repeated mode
                        // 0 runs cannot start the set twice.
                        view.handler.removeCallbacks(view.restartTask);
                    }
                    view.restartTask = new InnerReticleTask(view, 1);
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

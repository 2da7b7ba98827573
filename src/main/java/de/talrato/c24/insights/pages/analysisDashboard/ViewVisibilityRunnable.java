/*
 * A Runnable that, when run, fades the given view in if visible was true and fades it out
 * otherwise, using the shared ViewFadeAnimations instance.
 */
package de.talrato.c24.insights.pages.analysisDashboard;

import android.view.View;

import de.talrato.c24.commonui.util.ViewFadeAnimations;

public final class ViewVisibilityRunnable implements Runnable {
  public final boolean visible;
  public final View view;

  @Override  // java.lang.Runnable
  public final void run() {
    // The direction is fixed at construction, so running the same instance again repeats the same
    // fade.
    if(this.visible) {
      ViewFadeAnimations.fadeIn(ViewFadeAnimations.INSTANCE, this.view);
      return;
    }
    ViewFadeAnimations.fadeOut(ViewFadeAnimations.INSTANCE, this.view);
  }

  public ViewVisibilityRunnable(boolean visible, View view) {
    this.visible = visible;
    this.view = view;
  }
}

/*
 * Animator listener that calls updateArrowVisibility(true) as the animation starts;
 * ExpandIconEndListener switches it back with false at the end.
 */
package de.talrato.c24.commonui.views.expandIcon;

import android.animation.Animator;

public final class ExpandIconStartListener implements Animator.AnimatorListener {
  public final ExpandIconView icon;

  public ExpandIconStartListener(ExpandIconView icon) {
    this.icon = icon;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    ExpandIconView.updateArrowVisibility(true, this.icon);
  }
}

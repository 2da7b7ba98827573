/*
 * Animator listener that, when the arrow animation ends, sets the icon's arrow image for the given
 * expanded state and calls updateArrowVisibility with false. Start, repeat and cancel do nothing.
 */
package de.talrato.c24.commonui.views.expandIcon;

import android.animation.Animator;

public final class ExpandIconEndListener implements Animator.AnimatorListener {
  public final boolean expanded;
  public final ExpandIconView icon;

  public ExpandIconEndListener(boolean expanded, ExpandIconView icon) {
    this.expanded = expanded;
    this.icon = icon;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Cancel needs no handling of its own, because Animator still calls onAnimationEnd after a
    // cancel, so the final image is set then too.
    ExpandIconView.updateArrowImage(this.expanded, this.icon);
    ExpandIconView.updateArrowVisibility(false, this.icon);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}

/*
 * Once the watched view is attached to a window, moves a pager to a fixed page, then stops
 * listening.
 */
package de.talrato.c24.payment.cardsettings;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageRestorer implements View.OnAttachStateChangeListener {
  public final View view;
  public final ViewPager2 pager;
  public final int page;

  public PagerPageRestorer(View view, ViewPager2 pager, int page) {
    this.view = view;
    this.pager = pager;
    this.page = page;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Unregistering first makes this run only once, so later re-attachments do not move the pager
    // again.
    this.view.removeOnAttachStateChangeListener(this);
    int page = this.page;
    // Passing false jumps straight to the page without the smooth-scroll animation.
    this.pager.setCurrentItem(page, false);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
  }
}

/*
 * When the watched view attaches to a window, moves the pager to the fragment's cardIndex once and
 * then stops listening.
 */
package de.talrato.c24.payment.cardsettings;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerSelectionRestorer implements View.OnAttachStateChangeListener {
  public final View view;
  public final ViewPager2 pager;
  public final CardSettingsFragment fragment;

  public PagerSelectionRestorer(View view, ViewPager2 pager, CardSettingsFragment fragment) {
    this.view = view;
    this.pager = pager;
    this.fragment = fragment;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Removing itself here keeps later attach events from resetting the pager.
    this.view.removeOnAttachStateChangeListener(this);
    // cardIndex is read at attach time, not at construction, so it reflects the fragment's latest
    // selection.
    int cardIndex = this.fragment.cardIndex;
    this.pager.setCurrentItem(cardIndex, false);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
  }
}

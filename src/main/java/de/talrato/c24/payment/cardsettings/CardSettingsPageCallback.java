/*
 * Reacts to the card settings pager. Each time a page becomes selected, the view model's
 * launchCardAction runs with that page's position; scroll events are ignored.
 */
package de.talrato.c24.payment.cardsettings;

import androidx.viewpager2.widget.ViewPager2;

public final class CardSettingsPageCallback extends ViewPager2.OnPageChangeCallback {
  public final CardSettingsFragment fragment;

  public CardSettingsPageCallback(CardSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int position) {
    // The view model is fetched from the fragment on every selection instead of being cached here.
    fragment.getViewModel().launchCardAction(position);
  }
}

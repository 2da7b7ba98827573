/*
 * Makes the carousel pager wrap around: once a scroll settles, landing on the first or last page
 * jumps without animation to a page on the other side.
 */
package de.talrato.c24.commonui.views.carouselviewpager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.talrato.c24.commonui.views.carouselviewpager.interfaces.CarouselAdapter;

public final class CarouselLoopPageListener extends ViewPager.SimpleOnPageChangeListener {
  public final CarouselViewPager pager;

  public CarouselLoopPageListener(CarouselViewPager pager) {
    this.pager = pager;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    // Act only once the pager is idle (state 0), after the swipe has settled.
    if (state != 0) {
      return;
    }
    else {
      final CarouselViewPager pager = this.pager;
      PagerAdapter pagerAdapter = pager.getAdapter();
      CarouselAdapter carouselAdapter = null;
      if (pagerAdapter instanceof CarouselAdapter) {
        carouselAdapter = (CarouselAdapter) pagerAdapter;
      }
      if (carouselAdapter != null) {
        // E.g. getCount() 5 and getItemCount() 3: settling on page 4 jumps to 1, settling on 0
        // jumps to 3, and other pages stay; without a CarouselAdapter nothing moves.
        if (pager.getCurrentItem() == carouselAdapter.getCount() - 1) {
          pager.setCurrentItem(1, false);
        }
        else if (pager.getCurrentItem() == 0) {
          pager.setCurrentItem(carouselAdapter.getItemCount(), false);
        }
        else {
          return;
        }
      }
      return;
    }
  }

}

/*
 * Keeps a carousel indicator in step with its pager while the user swipes. On each scroll callback
 * it resolves the pager through the indicator's reference and checks the position. If the
 * indicator has one circle per adapter item, it marks the page selected, stores the pixel scroll
 * offset and sets the scroll direction on the indicator. It finishes by letting the indicator
 * update its moving circle.
 */
package de.talrato.c24.commonui.views.carouselviewpager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.talrato.c24.commonui.views.carouselviewpager.interfaces.CarouselAdapter;

import java.lang.ref.Reference;

public final class CarouselIndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
  public final CarouselIndicatorView indicator;

  public CarouselIndicatorPageListener(CarouselIndicatorView indicator) {
    this.indicator = indicator;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    CarouselViewPager pager = null;
    // The pager is held only through a Reference and may already be gone, so each later step
    // checks for a null pager.
    Reference reference = this.indicator.pagerRef;
    if (reference != null) {
      pager = (CarouselViewPager) reference.get();
    }

    CarouselAdapter carouselAdapter = null;
    PagerAdapter pagerAdapter = null;
    if (pager != null) {
      pagerAdapter = pager.getAdapter();
    }

    if (pagerAdapter instanceof CarouselAdapter) {
      carouselAdapter = (CarouselAdapter) pagerAdapter;
    }

    // Positions beyond the item count return early and skip even the moved-circle update; with no
    // CarouselAdapter the limit is 0, so only position 0 gets past.
    if (position > (carouselAdapter != null ? carouselAdapter.getItemCount() : 0)) {
      return;
    }

    if (pager != null) {
      pagerAdapter = null;
      carouselAdapter = null;
      if (this.indicator.pagerRef != null) {
        CarouselViewPager carouselViewPager = this.indicator.pagerRef.get();
        if (carouselViewPager != null) {
          pagerAdapter = carouselViewPager.getAdapter();
        }
      }
      if (pagerAdapter instanceof CarouselAdapter) {
        carouselAdapter = (CarouselAdapter) pagerAdapter;
      }
      // Sync only when the circle count equals the item count, so the indicator is never driven
      // for pages it has no circle for.
      if (carouselAdapter != null && carouselAdapter.getItemCount() > 0 && this.indicator.binding.circleContainer.getChildCount() == carouselAdapter.getItemCount()) {

        // Synchronize indicator state with the pager
        CarouselIndicatorView.onPageSelected(this.indicator, position);

        // Update animation data based on pager scroll
        CarouselViewPager viewPager = null;
        if (this.indicator.pagerRef != null) {
          viewPager = this.indicator.pagerRef.get();
        }
        if (viewPager != null) {
          // Pixel offset, e.g. position 2, offset 0.5, width 1080 gives 2160 + 540 = 2700.
          this.indicator.scrollOffset =
              (int) (position * viewPager.getWidth() + positionOffset * viewPager.getWidth());
        }

        // Determine scroll direction
        int scrollOffset = this.indicator.scrollOffset;
        // Threshold is the right edge of the current page: with currentIndex 1 and width 1080 it
        // is 2160, so 2700 gives FORWARD and anything below gives BACKWARD.
        int offsetXFinalState = this.indicator.currentIndex + 1;
        this.indicator.scrollDirection =
            scrollOffset < pager.getWidth() * offsetXFinalState
                ? CarouselScrollDirection.BACKWARD
                : CarouselScrollDirection.FORWARD;
      }
    }

    // Always update the moved circle position
    CarouselIndicatorView.updateMovedCircle(this.indicator);
  }
}

/*
 * Restricts the wrap-content-height pager to CarouselAdapter adapters and installs a
 * CarouselLoopPageListener from either constructor. Touch handling is guarded, so an
 * IllegalArgumentException from the base pager is logged and the event reported as unhandled
 * instead of propagating.
 */
package de.talrato.c24.commonui.views.carouselviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import de.talrato.c24.commonui.views.carouselviewpager.interfaces.CarouselAdapter
import de.talrato.c24.commonui.views.wrapcontentheightviewpager.WrapContentHeightViewPager
import timber.log.Timber

/**
 * ViewPager for the carousel. Handles the touch events and wrong adapter setup.
 *
 */
class CarouselViewPager : WrapContentHeightViewPager {

    constructor(context: Context) : super(context) {
        addOnPageChangeListener(CarouselLoopPageListener(this))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnPageChangeListener(CarouselLoopPageListener(this))
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "onInterceptTouchEvent")
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "onTouchEvent")
            false
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        if (adapter is CarouselAdapter) {
            super.setAdapter(adapter)
        } else {
            // Any other adapter, null included, is only logged, so the previously set adapter
            // stays in place.
            Timber.d("Method (setAdapter) - Adapter should be instance of CarouselAdapter")
        }
    }
}

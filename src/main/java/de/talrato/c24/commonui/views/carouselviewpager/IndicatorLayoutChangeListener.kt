/*
 * A one-shot listener: once the dot row is laid out, it syncs currentIndex with the pager's
 * current item and snaps the moved circle onto that dot.
 */
package de.talrato.c24.commonui.views.carouselviewpager

import android.view.View

internal class IndicatorLayoutChangeListener(
    private val indicator: CarouselIndicatorView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        indicator.pagerRef?.get()?.let { pager ->
            CarouselIndicatorView.onPageSelected(indicator, pager.currentItem)
        }

        indicator.binding.movedCircle.translationX = indicator.getChildOffset(indicator.currentIndex).toFloat()
        // Removes itself so later layouts do not reset the circle mid-swipe.
        indicator.binding.circleContainer.removeOnLayoutChangeListener(this)
    }
}

package de.talrato.c24.commonui.views.carouselviewpager

import android.view.Gravity

/**
 * Where the page indicator's circles sit in their box; [value] is the layout gravity used.
 */
enum class IndicatorGravity(val value: Int) {
    TOP(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
    BOTTOM(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
}

/**
 * The way the pager is being swiped.
 */
enum class CarouselScrollDirection {
    FORWARD,
    BACKWARD
}

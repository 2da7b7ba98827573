/*
 * Lets a ViewPager without an exact height take the height of its tallest child. When the height
 * spec is UNSPECIFIED or AT_MOST, each child is measured with unbounded height. The largest result
 * is passed on as an EXACTLY height to the ViewPager's own measurement, and any registered
 * listener is notified.
 */
package de.talrato.c24.commonui.views.wrapcontentheightviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Custom ViewPager that scales correctly with wrap_content for android:layout_height.
 */
open class WrapContentHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    lateinit var heightListener: WrapContentHeightListener

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec

        // An EXACTLY height from the parent passes through unchanged.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
            || View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            val childViewCount: Int = childCount
            var height = 0

            for (i in 0 until childViewCount) {
                val childView: View = getChildAt(i)
                // Unbounded height lets each child report its full wanted height, so children of
                // 120 and 300 px give 300.
                childView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val measuredHeight: Int = childView.measuredHeight
                if (measuredHeight > height) {
                    height = measuredHeight
                }
            }

            // With no children, or only zero-height ones, the original spec is kept.
            if (height != 0) {
                newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

                // This fires on every such measure pass, not only when the height differs; the
                // check avoids reading the lateinit field before a listener is set.
                if (::heightListener.isInitialized) {
                    heightListener.onHeightChanged()
                }
            }

        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setOnHeightChangedListener(heightListener: WrapContentHeightListener) {
        this.heightListener = heightListener
    }
}

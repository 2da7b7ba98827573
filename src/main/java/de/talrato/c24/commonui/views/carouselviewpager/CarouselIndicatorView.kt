/*
 * Draws a row of page dots for a CarouselViewPager, plus one moved circle that slides between the
 * dots as the pager scrolls. attachPager holds the pager weakly, registers this view as the
 * adapter's CarouselCallback and adds a page listener. updateIndicators then builds one dot per
 * real item. The companion's updateMovedCircle reads the shared fields scrollDirection,
 * scrollOffset and currentIndex and turns them into a translation. When the circle wraps between
 * the last and first dot, it also gets a lifting margin. IndicatorLayoutChangeListener snaps the
 * circle into place after each rebuild of the dots or configuration change.
 */
package de.talrato.c24.commonui.views.carouselviewpager

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.CarouselPageIndicatorBinding
import de.talrato.c24.commonui.views.carouselviewpager.interfaces.CarouselAdapter
import de.talrato.c24.commonui.views.carouselviewpager.interfaces.CarouselCallback
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.pow

internal class CarouselIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CarouselCallback {

    private var tintColor: Int = 0
    private var gravity = IndicatorGravity.TOP

    init {
        attrs?.let {
            // The tint comes from the first entry of StyleableIds.badgeAttrs and falls back to
            // transparent_white_70. Without attrs it stays 0, which the rest of the class treats
            // as "leave the dots untinted".
            val a = context.theme.obtainStyledAttributes(attrs, StyleableIds.badgeAttrs, 0, 0)
            tintColor = a.getColor(0, context.getColor(R.color.transparent_white_70))
            a.recycle()
        }
    }

    @JvmField internal var pagerRef: WeakReference<CarouselViewPager>? = null
    @JvmField internal var scrollDirection: CarouselScrollDirection? = null
    @JvmField internal var currentIndex = 0
    @JvmField internal var scrollOffset: Int = 0

    @JvmField internal val binding = CarouselPageIndicatorBinding.inflate(LayoutInflater.from(context), this)

    private val pageChangeListener = CarouselIndicatorPageListener(this)

    /**
     * This block must stay below the binding declaration, because property initializers and init
     * blocks run top to bottom and this one uses binding.
     */
    init {
        if (tintColor != 0) {
            binding.movedCircle.drawable?.let {
                it.setTint(tintColor)
            }
        }
        setGravity(gravity)

        // The view stays hidden until updateIndicators finds more than one item.
        visibility = View.INVISIBLE
    }

    /**
     * When the adapter's data changes, the dots are rebuilt and the pager jumps without animation
     * to position 1, the first real item after the leading duplicate.
     */
    override fun onChanged() {
        updateIndicators()
        pagerRef?.get()?.setCurrentItem(1, false)
    }

    /**
     * Returns how far the current swipe has gone, from 0 to 1. Example: width 1000, currentIndex
     * 0, FORWARD and scrollOffset 1300 give 1300 / 2000 = 0, so the result is 300 / 1000 = 0.3. A
     * scrollOffset of 2000 gives exactly 1. BACKWARD inverts the fraction, so scrollOffset 700 at
     * index 0 gives 0.3.
     */
    private fun getHorizontalScrollPercentage(): Float {
        if (pagerRef?.get() == null) {
            return 0f
        }

        // An unmeasured pager gives width 0. For either direction, the first matching branch
        // catches this before any division or modulo by the width.
        val width: Int = pagerRef?.get()?.width ?: 0
        return when {
            (scrollDirection == CarouselScrollDirection.FORWARD) && (width == 0 || scrollOffset / ((2 + currentIndex) * width) == 1) -> 1f

            (scrollDirection == CarouselScrollDirection.FORWARD) -> abs((scrollOffset % width).toFloat() / width)

            (scrollDirection == CarouselScrollDirection.BACKWARD) && (width == 0 || scrollOffset / ((1 + currentIndex) * width) == 1) -> 0f

            (scrollDirection == CarouselScrollDirection.BACKWARD) -> abs(1 - abs((scrollOffset % width).toFloat() / width))

            else -> 0f
        }
    }

    /**
     * Picks the dot the circle is heading to: one step forward or back, wrapping from the last dot
     * to 0 and from 0 to the last. With no direction it returns currentIndex - 1, which can be -1.
     */
    private fun getPointToScroll(): Int {
        return if (scrollDirection == CarouselScrollDirection.FORWARD && currentIndex == binding.circleContainer.childCount - 1) {
            0
        } else when (scrollDirection) {
            CarouselScrollDirection.FORWARD -> currentIndex + 1

            else -> when {
                scrollDirection == CarouselScrollDirection.BACKWARD && currentIndex == 0 -> -1 + binding.circleContainer.childCount

                else -> -1 + currentIndex
            }
        }
    }

    /**
     * Maps a pager position to a dot index. With 3 items the count is 5, so itemCount here is 4.
     * Position 4, the trailing duplicate, sets 0. Position 2 sets 1. Position 0 leaves
     * currentIndex unchanged.
     */
    private fun setActualMovingPosition(position: Int) {
        val itemCount = (pagerRef?.get()?.adapter?.count ?: 0) - 1

        when (position) {
            itemCount -> currentIndex = 0
            0 -> {
                // do nothing
            }
            else -> currentIndex = position - 1
        }
    }

    /**
     * Gives the horizontal distance in pixels from this view's left edge to the given dot, using
     * global visible rects. An out-of-range index measures the container's left edge instead.
     */
    fun getChildOffset(index: Int): Int {
        val r = Rect()
        if (index in 0 until binding.circleContainer.childCount) {
            val geometryView = binding.circleContainer.getChildAt(index)
            geometryView.getGlobalVisibleRect(r)
        } else {
            binding.circleContainer.getGlobalVisibleRect(r)
        }
        val r2 = Rect()
        getGlobalVisibleRect(r2)

        return r.left - r2.left
    }

    /**
     * Counts real items through CarouselAdapter.itemCount, not the padded pager count, so one item
     * or none shows no indicator.
     */
    fun updateIndicators() {
        val adapter = pagerRef?.get()?.adapter
        val itemCount = when (adapter) {
            is CarouselAdapter -> adapter.itemCount

            else -> 0
        }

        if (itemCount > 1) {

            binding.circleContainer.removeAllViews()
            (0 until itemCount).forEach { _ ->
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.ic_carousel_page_indicator_fixed)
                if (tintColor != 0) {
                    imageView.drawable?.setTint(tintColor)
                }
                binding.circleContainer.addView(imageView)
            }

            // Each rebuild adds a fresh one-shot listener that places the moved circle once the
            // new dots have been laid out.
            binding.circleContainer.addOnLayoutChangeListener(IndicatorLayoutChangeListener(this))
            visibility = View.VISIBLE
        } else {
            visibility = View.INVISIBLE
        }
    }

    /**
     * Applies the same gravity to the dot row and the moved circle. Reassigning layoutParams makes
     * each view pick up the changed params.
     */
    private fun setGravity(gravity: IndicatorGravity) {
        this.gravity = gravity
        with(binding) {
            (circleContainer.layoutParams as FrameLayout.LayoutParams).run {
                this.gravity = this@CarouselIndicatorView.gravity.value
                circleContainer.layoutParams = this
            }

            (movedCircle.layoutParams as FrameLayout.LayoutParams).run {
                this.gravity = this@CarouselIndicatorView.gravity.value
                movedCircle.layoutParams = this
            }
        }
    }

    fun attachPager(pager: CarouselViewPager?, gravityFromSetUp: IndicatorGravity) {
        if (pager == null || pager.adapter !is CarouselAdapter) return

        pagerRef = WeakReference(pager)
        // Three circle sizes leave room for the circle itself plus its largest lift of two circle
        // sizes in updateMovedCircle.
        layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.carousel_page_indicator_circlesize) * 3
        layoutParams = layoutParams
        setGravity(gravityFromSetUp)

        updateIndicators()
        (pager.adapter as? CarouselAdapter)?.addCallback(this)
        // Removing before adding keeps repeated attachPager calls from registering the listener
        // twice.
        pager.removeOnPageChangeListener(pageChangeListener)
        pager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * CarouselPagerAdapter ignores duplicate callbacks, so registering again after attachPager is
     * harmless.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (pagerRef?.get()?.adapter as? CarouselAdapter)?.addCallback(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Dot positions may change with the new configuration, so the circle is snapped again
        // after the next layout.
        binding.circleContainer.addOnLayoutChangeListener(IndicatorLayoutChangeListener(this))
    }

    /**
     * Unregisters so the adapter stops notifying this view while it is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (pagerRef?.get()?.adapter as? CarouselAdapter)?.removeCallback(this)
    }

    companion object {
        /**
         * Moves the circle from the current dot toward the target dot by the scroll fraction of
         * the distance between them.
         */
        @JvmStatic fun updateMovedCircle(view: CarouselIndicatorView) {
            val scrollPercentage = view.getHorizontalScrollPercentage()
            val pointToScroll = view.getPointToScroll()
            val scrollOffset = abs(view.getChildOffset(view.currentIndex) - view.getChildOffset(pointToScroll))
            var newOffset = view.getChildOffset(view.currentIndex).toFloat()
            var alphaFactor = 0.0f

            when {
                // Going forward from the last dot runs leftward back to dot 0, so the offset is
                // subtracted rather than added.
                view.scrollDirection == CarouselScrollDirection.FORWARD && view.currentIndex == view.binding.circleContainer.childCount - 1 -> {
                    newOffset -= (scrollPercentage * scrollOffset)
                    // On a wrap, alphaFactor follows 4p(1 - p). It is 0 at both ends, 0.75 at p =
                    // 0.25 and 1 at p = 0.5, so the circle lifts mid-swipe and lands back in line.
                    alphaFactor = abs((-4 * scrollPercentage.toDouble().pow(2.0) + 4 * scrollPercentage).toFloat())
                }

                view.scrollDirection == CarouselScrollDirection.FORWARD -> newOffset += (scrollPercentage * scrollOffset)

                view.scrollDirection == CarouselScrollDirection.BACKWARD && view.currentIndex == 0 -> {
                    newOffset += (scrollPercentage * scrollOffset)
                    alphaFactor = abs((-4 * scrollPercentage.toDouble().pow(2.0) + 4 * scrollPercentage).toFloat())
                }

                view.scrollDirection == CarouselScrollDirection.BACKWARD -> newOffset -= (scrollPercentage * scrollOffset)
            }

            with(view.binding.movedCircle) {
                translationX = newOffset
                (layoutParams as FrameLayout.LayoutParams).apply {
                    val margin = 2 * view.context.resources.getDimensionPixelSize(R.dimen.carousel_page_indicator_circlesize)
                    // Non-wrapping and directionless cases keep alphaFactor at 0, which resets the
                    // lift. TOP gravity lifts through the top margin; any other gravity uses the
                    // bottom margin.
                    if (view.gravity == IndicatorGravity.TOP) {
                        setMargins(leftMargin, (margin * alphaFactor).toInt(), rightMargin, 0)
                    } else {
                        setMargins(leftMargin, 0, rightMargin, (margin * alphaFactor).toInt())
                    }
                    layoutParams = this
                }
            }
        }

        /**
         * Gives the layout listener a way to update currentIndex from a pager position.
         */
        @JvmStatic fun onPageSelected(view: CarouselIndicatorView, position: Int) {
            view.setActualMovingPosition(position)
        }
    }
}

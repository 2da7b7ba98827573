/*
 * A constraint layout used as the sticky bottom bar. It takes its start, top, end and bottom
 * padding from styled attributes: top and bottom default to the d10 and d1 dimensions, and start
 * and end default to zero. It sets a gradient background and declines to intercept scroll-action
 * events.
 */
package de.talrato.c24.commonui.views.stickybottom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds

open class StickyBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {

        // Both default style arguments are zero, so only values given in the XML attributes or in
        // the theme apply.
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            StyleableIds.selectAttrs,
            0,
            0,
        )

        val topPadding =
            styledAttributes.getDimensionPixelSize(
                3,
                styledAttributes.resources.getDimensionPixelSize(
                    R.dimen.d10,
                ),
            )

        val bottomPadding =
            styledAttributes.getDimensionPixelSize(
                0,
                styledAttributes.resources.getDimensionPixelSize(
                    R.dimen.d1,
                ),
            )

        val startPadding =
            styledAttributes.getDimensionPixelSize(
                2,
                0,
            )

        val endPadding =
            styledAttributes.getDimensionPixelSize(
                1,
                0,
            )

        // The background is set before the padding, because a drawable with its own padding could
        // otherwise replace the padding chosen here.
        setBackgroundResource(R.drawable.background_gradient)

        setPadding(
            startPadding,
            topPadding,
            endPadding,
            bottomPadding,
        )

        styledAttributes.recycle()
    }

    /**
     * final keeps subclasses such as the button bar from changing this; an ACTION_SCROLL event is
     * never intercepted here, so it can reach the children, while all other events go to the
     * default handling.
     */
    final override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (event?.action == MotionEvent.ACTION_SCROLL) false else super.onInterceptTouchEvent(event)
    }
}

package de.talrato.c24.commonui.views.tooltiplayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import de.c24.bankapp.R

/**
 * A container drawn as a speech bubble: a rounded box in the info colour with an arrow on its top
 * edge pointing up at what the tip explains. The arrow sits [setArrowPosition] pixels from the
 * start edge, at the centre until that is set. Children are laid out below the arrow.
 */
class TooltipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val arrowSize = resources.getDimensionPixelSize(R.dimen.d1).toFloat()
    private val cornerRadius = resources.getDimensionPixelSize(R.dimen.d1).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.supportInfo)
        style = Paint.Style.FILL
    }
    private val bubble = Path()
    private val box = RectF()
    private var arrowPosition: Float? = null

    init {
        // ViewGroups skip onDraw unless told otherwise.
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop + arrowSize.toInt(), paddingRight, paddingBottom)
    }

    /**
     * Places the arrow's tip [position] pixels from the start edge, kept clear of the corners.
     */
    fun setArrowPosition(position: Float) {
        arrowPosition = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val minX = cornerRadius + arrowSize
        val maxX = (width - cornerRadius - arrowSize).coerceAtLeast(minX)
        val tipX = (arrowPosition ?: width / 2f).coerceIn(minX, maxX)
        box.set(0f, arrowSize, width, height.toFloat())
        bubble.reset()
        bubble.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW)
        bubble.moveTo(tipX - arrowSize, arrowSize)
        bubble.lineTo(tipX, 0f)
        bubble.lineTo(tipX + arrowSize, arrowSize)
        bubble.close()
        canvas.drawPath(bubble, paint)
        super.onDraw(canvas)
    }
}

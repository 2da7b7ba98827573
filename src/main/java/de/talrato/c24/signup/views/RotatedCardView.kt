/*
 * Draws a card bitmap turned by 270 degrees and writes a name and a date over it in white, sizing
 * the view from the bitmap. loadCardImage decodes, rotates and, once required, scales the image,
 * storing its size in bitmapWidth and bitmapHeight, which onMeasure and onDraw read. onMeasure may
 * swap in a smaller bitmap when the card is taller than the offered height. Setting name or date
 * triggers a redraw.
 */
package de.talrato.c24.signup.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.signup.composables.promocodeBottomSheet.scaleBitmap
import kotlin.jvm.JvmOverloads

open class RotatedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var cardBitmap: Bitmap? = null
    private var bitmapHeight = 0
    private var bitmapWidth = 0
    /**
     * Set by onMeasure once it has shrunk a bitmap, and never reset.
     */
    private var needsScaling = false

    var name: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var date: String = ""
        set(value) {
            field = value
            invalidate()
        }

    private val namePaint = Paint().apply {
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        color = Color.WHITE
    }

    private val datePaint = Paint().apply {
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        color = Color.WHITE
    }

    private val bitmapPaint = Paint()

    init {
        loadCardImage(R.drawable.credit_card_sparkasse)
    }

    fun loadCardImage(cardImageRes: Int) {
        // Frees the old bitmap's pixels before it is replaced; on first load it is null.
        cardBitmap?.recycle()
        val decodedBitmap = BitmapFactoryInstrumentation.decodeResource(resources, cardImageRes)
        // Turning by 270 degrees swaps the decoded width and height.
        cardBitmap = decodedBitmap.rotate()
        bitmapHeight = cardBitmap!!.height
        bitmapWidth = cardBitmap!!.width
        // After a shrink in onMeasure, later images are scaled to the view's current size and
        // their dimensions are read again.
        if (needsScaling) {
            cardBitmap = cardBitmap?.scaleBitmap(width, height)
            bitmapHeight = cardBitmap!!.height
            bitmapWidth = cardBitmap!!.width
        }
        invalidate()
    }

    private fun Bitmap.rotate(): Bitmap {
        // A createBitmap call with a matrix returns a new bitmap; true filters while resampling.
        return Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(270f) }, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cardBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)

            // All text must be rotated
            canvas.rotate(270f, bitmapHeight * 0.5f, bitmapWidth * 0.5f)

            // Fix the text translation
            val textTranslationLeft = bitmapHeight * -0.2f
            // Offsets scale with the bitmap; with bitmapWidth 400 and bitmapHeight 640 the text
            // moves by -128 and -112 in the rotated frame.
            val textTranslationTop = bitmapWidth * -0.28f
            canvas.translate(textTranslationLeft, textTranslationTop)

            val namePaddingEnd = 0.1f
            val namePaddingBottom = 0.875f
            // In the rotated frame x scales with bitmapHeight and y with bitmapWidth; the same
            // sizes give 24 px name text at (64, 350).
            namePaint.textSize = bitmapWidth * 0.06f
            canvas.drawText(name, bitmapHeight * namePaddingEnd, bitmapWidth * namePaddingBottom, namePaint)

            val datePaddingStart = 0.58f
            val datePaddingBottom = 0.82f
            // With those sizes the date is 20 px text at (371.2, 328).
            datePaint.textSize = bitmapWidth * 0.05f
            canvas.drawText(date, bitmapHeight * datePaddingStart, bitmapWidth * datePaddingBottom, datePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var desiredWidth = bitmapWidth
        var desiredHeight = bitmapHeight

        // Only height is compared: a taller bitmap is rescaled to the offered sizes and its new
        // dimensions become the desired size.
        if (desiredHeight > heightSize) {
            cardBitmap = cardBitmap?.scaleBitmap(widthSize, heightSize)
            desiredHeight = cardBitmap!!.height
            desiredWidth = cardBitmap!!.width
            bitmapWidth = desiredWidth
            bitmapHeight = desiredHeight
            needsScaling = true
        }

        // EXACTLY takes the offered size, AT_MOST the smaller of desired and offered, any other
        // mode the desired size.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthSize
            }
            MeasureSpec.AT_MOST -> {
                if (desiredWidth <= widthSize) {
                    desiredWidth
                } else {
                    widthSize
                }
            }
            MeasureSpec.UNSPECIFIED -> {
                desiredWidth
            }
            else -> {
                desiredWidth
            }
        }

        // Height is resolved by the same rules as width.
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                if (desiredHeight <= heightSize) {
                    desiredHeight
                } else {
                    heightSize
                }
            }
            MeasureSpec.UNSPECIFIED -> {
                desiredHeight
            }
            else -> {
                desiredHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}

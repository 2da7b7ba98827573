package de.talrato.c24.commonui.views.loadingbutton

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.views.LottieCompositionListener
import de.talrato.c24.commonui.views.button.C24Button
import kotlin.jvm.JvmOverloads

/**
 * A [C24Button] which can show a loading spinner.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : C24Button(context, attrs, defStyleAttr) {

    /**
     * The loading spinner animation.
     */
    private val loadingDrawable: LottieDrawable

    /**
     * Temporary storage for the original text while the loading spinner is shown.
     */
    private var originalText: String = text.toString()

    /**
     * The original icon which is restored after restoring the button.
     */
    private val originalIcon = icon

    /**
     * The original icon gravity which is restored after restoring.
     * See [MaterialButton.getIconGravity]
     */
    private val originalIconGravity = iconGravity

    /**
     * The original icon padding which is restored after restoring.
     * See [MaterialButton.getIconPadding]
     */
    private val originalIconPadding = iconPadding

    /**
     * The spinner scale to get a sane scaling of the Lottie animation.
     */
    private val spinnerScale: Float = 0.1f

    /**
     * The current loading state.
     * If set to true by calling [startLoading] the original text will become hidden and a
     * spinner will be drawn on top of the button. The button becomes unclickable.
     */
    private var loading: Boolean = false

    /**
     * Temporary storage for [canvas] clip bounds.
     */
    private val clipBounds = Rect()

    init {
        // read attributes
        @SuppressLint("CustomViewStyleable")
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.dialogAttrs)
        // Index 0 of StyleableIds.dialogAttrs chooses the spinner animation, and index 1 the
        // initial loading state.
        val whiteSpinner: Boolean = attributes.getBoolean(0, false)
        // This sets the flag directly, without clearing the text or the clickability the way
        // startLoading does.
        loading = attributes.getBoolean(1, false)
        attributes.recycle()

        // load spinner drawable
        loadingDrawable = LottieDrawable()
        val animation = if (whiteSpinner) {
            de.c24.bankapp.R.raw.loading_dots
        } else {
            de.c24.bankapp.R.raw.loading_dots_white_transparent
        }
        LottieCompositionFactory.fromRawRes(context, animation)
            .addListener(LottieCompositionListener(loadingDrawable, this, 1))
    }

    /**
     * Sets the [loading] state. If set to true the original text becomes hidden and the  [loadingDrawable] is started.
     * The button is clickable while the button is not loading.
     * The button will be restored to its original state after stopping the [loadingDrawable] if the button text is valid.
     *
     * @param loading The loading state.
     */
    private fun setLoadingState(loading: Boolean) {
        // The flag must change before text is assigned. While loading is true, the setText
        // override would store the restored text and blank it again.
        this.loading = loading
        if (loading) {
            // show spinner and clear text
            text = ""
            iconGravity = ICON_GRAVITY_TEXT_START
            iconPadding = 0
            icon = null
            loadingDrawable.start()
        } else {
            // only try to restore if the text is not empty
            if (originalText.isNotEmpty()) {
                // restore original text
                text = originalText
                iconGravity = originalIconGravity
                iconPadding = originalIconPadding
                icon = originalIcon
                loadingDrawable.stop()
            }
        }
    }

    /**
     * Restore the button to its idle state. This also allows the button to become clickable.
     */
    fun stopLoading() {
        setLoadingState(false)
        // Clickability comes back even when the restore above was skipped.
        isClickable = true
    }

    /**
     * Start the loading state. This also prevents the button from being clickable.
     */
    fun startLoading() {
        // Only the first start saves the text. A repeated call would otherwise overwrite
        // originalText with the blank text shown while loading.
        if (!loading) {
            // save the original text before clearing the button text
            originalText = text.toString()
        }
        setLoadingState(true)
        isClickable = false
    }

    override fun onDraw(canvas: Canvas) {
        // The spinner is drawn after super so it sits on top of the button.
        super.onDraw(canvas)
        if (loading) {
            // save canvas to restore later
            canvas.save()

            // read the current clip bounds
            canvas.getClipBounds(clipBounds)

            // calculate spinner location translation relative to parent
            val layoutCenterX = width / 2f
            val layoutCenterY = height / 2f
            val spinnerOffsetX = layoutCenterX - loadingDrawable.intrinsicWidth * spinnerScale / 2f + clipBounds.left
            val spinnerOffsetY = layoutCenterY - loadingDrawable.intrinsicHeight * spinnerScale / 2f + clipBounds.top

            // translate and scale
            canvas.scale(spinnerScale, spinnerScale, spinnerOffsetX, spinnerOffsetY)
            // Scaling about the offset and then translating by that same offset maps a drawable x
            // to offsetX + 0.1·x. For example, a width of 200, an intrinsic size of 400 and a left
            // of 0 give an offset of 80, so the spinner spans 80..120, centred.
            canvas.translate(spinnerOffsetX, spinnerOffsetY)
            loadingDrawable.draw(canvas)

            // restore canvas after drawing
            canvas.restore()
        }
    }

    /**
     * Sets the button to a loading state. While loading, the button is not clickable, and the text will be hidden. Switching to this
     * loading state, if not already loading, saves the current button text.
     *
     * @param loading The loading state.
     */
    var isLoading: Boolean
        get() = loading
        @JvmName("setIsLoading") set(value) = setLoading(value)

    fun setLoading(loading: Boolean) {
        if (loading) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // While loading, outside text is kept for the restore and the button stays blank. Empty
        // text passes straight through, which is how setLoadingState clears the label without
        // losing originalText.
        if (loading && !text.isNullOrEmpty()) {
            originalText = text.toString()
            super.setText("", type)
        } else {
            super.setText(text, type)
        }
    }
}

/*
 * A floating action button that draws a Lottie animation, scaled and centred, over its normal
 * content. The animation resource, scale and repeat time come from styled attributes, falling back
 * to the field defaults. The drawable's composition loads asynchronously from the raw resource.
 * setAnimationEnabled either stops playback, plays once, or posts an AnimationRepeater on a
 * main-thread handler when a repeat time is set.
 */
package de.talrato.c24.commonui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds

class ChattyFloatingActionButton @JvmOverloads @SuppressLint("CustomViewStyleable") constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingActionButton(context, attrs, defStyleAttr) {
    var iconAnimationRes = R.raw.button_chatty_help_center_animation
    var animationScale = 0.65f
    /**
     * 0 means no repeat handler is used: enabling plays the animation once.
     */
    var animationRepeatTimeInSeconds = DEFAULT_VALUE

    /**
     * Built in init and never reassigned.
     */
    internal val animation: LottieDrawable?

    internal var handler: Handler? = null

    private val clipBounds = Rect()

    /**
     * Also serves as the token passed when removing handler callbacks.
     */
    private val repeatTask = AnimationRepeater(this)

    init {
        // Indices 0, 1 and 2 refer to positions within StyleableIds.tabAttrs.
        val array = context.obtainStyledAttributes(attrs, StyleableIds.tabAttrs)

        if (array.hasValue(0))
            iconAnimationRes = array.getResourceId(
                0,
                R.raw.button_chatty_help_center_animation
            )

        // The 1f fallback only applies when the attribute is present but holds no float. A missing
        // attribute keeps 0.65.
        if (array.hasValue(2))
            animationScale = array.getFloat(
                2,
                DEFAULT_SCALE_FACTOR_FOR_ANIMATION
            )

        if (array.hasValue(1))
            animationRepeatTimeInSeconds = array.getInt(
                1,
                DEFAULT_ANIMATION_REPEAT_TIME_IN_SECONDS
            )

        // The composition arrives later through the listener, so the drawable may still be empty
        // when drawn.
        animation = LottieDrawable().apply {
            LottieCompositionFactory.fromRawRes(
                context,
                iconAnimationRes,
            ).addListener(LottieCompositionListener(this, this@ChattyFloatingActionButton, 0))
        }
        // Recycled only after all attributes are read.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        animation?.apply {
            canvas.save()
            canvas.getClipBounds(clipBounds)
            // Worked example: width 100, intrinsicWidth 80, scale 0.65 gives (100 − 52) / 2 = 24.
            // Clip offsets keep the drawing aligned with the visible area.
            val xStart = (width - intrinsicWidth * animationScale) / 2f + clipBounds.left
            val yStart = (height - intrinsicHeight * animationScale) / 2f + clipBounds.top
            // Scaling about (xStart, yStart) and then translating by it puts the drawable's origin
            // at that point at the reduced size. In the example it spans 24 to 76, centred.
            canvas.scale(animationScale, animationScale, xStart, yStart)
            canvas.translate(xStart, yStart)

            draw(canvas)
            canvas.restore()
        }
    }

    fun setAnimationEnabled(enabled: Boolean) {
        if (!enabled) {
            animation?.stop()
            // The handler is dropped, so a later enable creates a new one and posts again.
            handler?.removeCallbacksAndMessages(repeatTask)
            handler = null
        } else if (animation != null && !animation.isAnimating
            && handler == null && animationRepeatTimeInSeconds != 0
        ) {
            // The handler == null check keeps repeated enables from posting the repeater twice.
            handler = Handler(Looper.getMainLooper())
            handler?.post(repeatTask)
        } else if (animation != null && !animation.isAnimating) {
            animation.start()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val DEFAULT_SCALE_FACTOR_FOR_ANIMATION = 1f
        private const val DEFAULT_ANIMATION_REPEAT_TIME_IN_SECONDS = DEFAULT_VALUE
    }
}

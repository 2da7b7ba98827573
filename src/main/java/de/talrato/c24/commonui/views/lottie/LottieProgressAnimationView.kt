/*
 * Plays a Start, Loading and End Lottie composition in sequence, each loaded synchronously from
 * XML attributes. setAnimationStatus starts a stage. onAnimationEnd then advances the sequence:
 * Start goes to Loading, or to End if End was already requested, and a finished Loading goes to
 * End. Requesting End while something else plays only records pendingStatus, posts a fallback, and
 * lets the current animation finish. When End finishes, or when the fallback fires after the end
 * animation's duration plus one second, the single AnimationEndRunnable invokes
 * animationEndCallback once.
 */
package de.talrato.c24.commonui.views.lottie

import android.animation.Animator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import de.talrato.c24.commonui.StyleableIds
import java.util.EnumMap

class LottieProgressAnimationView : LottieAnimationView, Animator.AnimatorListener {

    /**
     * readAttributes puts keys for Idle, Start, Loading and End, so containsKey is true for these
     * four even when a value is null because no attribute was given.
     */
    private val animations: EnumMap<AnimationStatus, LottieComposition?> = EnumMap(AnimationStatus::class.java)

    /**
     * One runner per view, and it fires only once, so later End sequences on the same view never
     * call the callback again.
     */
    private val endCallbackRunner = AnimationEndRunnable(this)
    /**
     * The stage actually playing, as opposed to pendingStatus, the stage that has been requested
     * next.
     */
    private var currentStatus = AnimationStatus.Idle
    private var pendingStatus = AnimationStatus.Idle
    /**
     * Lottie durations are milliseconds, so a composition of 1500.7 ms gives 1500 here and a
     * fallback post after 2500 ms.
     */
    var endAnimationDuration = 0L

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun setAnimation(composition: LottieComposition) {
        setComposition(composition)
        playAnimation()
    }

    /**
     * A raw resource takes precedence over an asset file name; the result is null when neither
     * attribute is set or when loading fails.
     */
    fun loadAnimation(attributeArray: TypedArray, rawResId: Int, rawAssetId: Int) =
        when {
            attributeArray.hasValue(rawResId) -> {
                val rawRes = attributeArray.getResourceId(rawResId, 0)
                LottieCompositionFactory.fromRawResSync(context, rawRes).value
            }
            attributeArray.hasValue(rawAssetId) -> {
                attributeArray.getString(rawAssetId)?.let { fileName ->
                    LottieCompositionFactory.fromAssetSync(context, fileName, "asset_$fileName").value
                }
            }
            else -> {
                null
            }
        }

    fun readAttributes(attrs: AttributeSet?) {

        // Makes Lottie play even when system animations are disabled, since the state machine
        // depends on onAnimationEnd being reached.
        setIgnoreDisabledSystemAnimations(true)
        val attributeArray =
            context.obtainStyledAttributes(attrs, StyleableIds.bannerAttrs)

        // Attribute indexes come in pairs of raw resource and asset name: 5/4 for start, 3/2 for
        // loading, 1/0 for end.
        val startAnimation = loadAnimation(attributeArray, 5, 4)
        val loadingAnimation = loadAnimation(attributeArray, 3, 2)
        val endAnimation = loadAnimation(attributeArray, 1, 0)

        animations[AnimationStatus.Start] = startAnimation
        animations[AnimationStatus.Loading] = loadingAnimation
        animations[AnimationStatus.End] = endAnimation
        endAnimationDuration = endAnimation?.duration?.toLong() ?: 0L
        animations[AnimationStatus.Idle] = null

        attributeArray.recycle()
        // Registers this view for its own animator events, which drive the stage transitions.
        addAnimatorListener(this)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (currentStatus == AnimationStatus.Start) {
            // A pending End request skips the Loading stage entirely.
            setAnimationStatus(if (pendingStatus == AnimationStatus.End) AnimationStatus.End else AnimationStatus.Loading)
        } else if (currentStatus == AnimationStatus.Loading && pendingStatus == AnimationStatus.End) {
            setAnimationStatus(AnimationStatus.End)
        } else if (currentStatus == AnimationStatus.End) {
            // Reaches the same runner as the delayed post, and its once-only flag keeps the
            // callback from running twice.
            endCallbackRunner.run()
        }
    }

    override fun onDetachedFromWindow() {
        // Removed before the superclass detach, so no transition is triggered while the view is
        // leaving the window.
        removeAnimatorListener(this)
        super.onDetachedFromWindow()
    }

    fun setAnimationStatus(status: AnimationStatus) {
        if (!animations.containsKey(status)) {
            throw RuntimeException(
                "$status has no defined." +
                    " Its must be defined as lottie_${status}_rawRes or lottie_${status}_fileName"
            )
        }
        // Requesting End sets repeatCount to 0 before any other branch runs, so an infinitely
        // repeating Loading animation finishes its current loop, fires onAnimationEnd, and moves
        // on to End.
        repeatCount = if (status == AnimationStatus.Loading) LottieDrawable.INFINITE else 0

        when {
            status == AnimationStatus.Idle -> {
                // Only clears the drawable; currentStatus and pendingStatus stay as they were.
                setImageDrawable(null)
            }
            // Reached from onAnimationEnd once End is already pending, so the end composition
            // actually starts playing here.
            status == AnimationStatus.End && pendingStatus == AnimationStatus.End -> {
                currentStatus = status
                animations[status]?.let {
                    setAnimation(it)
                }
            }
            status == AnimationStatus.End && pendingStatus != AnimationStatus.End -> {
                // the end animation follows once the loading animation finishes;
                // the end callback is posted as a fallback after the end animation's duration
                pendingStatus = AnimationStatus.End
                // The fallback fires the callback even if the end animation never reports its end;
                // in that case the runner's flag turns the later run into a no-op.
                postDelayed(endCallbackRunner, endAnimationDuration + 1000)
            }
            // Start, Loading or Idle resets both fields, which discards a pending End, although a
            // fallback already posted stays queued.
            status != AnimationStatus.End -> {
                currentStatus = status
                pendingStatus = status
                animations[status]?.let {
                    setAnimation(it)
                }
            }
        }
    }

    /**
     * Internal so that AnimationEndRunnable can read and invoke it.
     */
    internal var animationEndCallback: (() -> Unit)? = null

    /**
     * Must be set before the end is reached, because the runner consumes its single run even when
     * no callback is present.
     */
    fun setOnAnimationEndListener(onAnimationEnd: () -> Unit) {
        animationEndCallback = onAnimationEnd
    }

    override fun onAnimationStart(animation: Animator) { }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationRepeat(animation: Animator) { }
}

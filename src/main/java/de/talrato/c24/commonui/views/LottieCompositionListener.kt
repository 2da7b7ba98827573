/*
 * Completes setting up a LottieDrawable once its composition has loaded, for one of two host view
 * types selected by listenerType. In both cases the drawable gets the view as its callback, the
 * composition, bounds at its intrinsic size and an update listener that invalidates the view, so
 * each animation frame is redrawn.
 */
package de.talrato.c24.commonui.views

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieComposition
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton

class LottieCompositionListener(
    private val drawable: LottieDrawable,
    private val view: View,
    private val listenerType: Int
) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        when (listenerType) {
            0 -> {
                // Type 0 requires a ChattyFloatingActionButton and any other value a
                // LoadingButton; any other view type makes the cast throw ClassCastException.
                view as ChattyFloatingActionButton
                drawable.callback = view
                drawable.setComposition(composition)
                // Zero means loop forever; any other value plays the animation once and repeats it
                // once.
                if (view.animationRepeatTimeInSeconds == 0) {
                    drawable.setRepeatCount(ValueAnimator.INFINITE)
                } else {
                    drawable.setRepeatCount(1)
                }
                drawable.addAnimatorUpdateListener(
                    ValueAnimator.AnimatorUpdateListener { view.invalidate() }
                )
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }

            else -> {
                view as LoadingButton
                drawable.callback = view
                drawable.setComposition(composition)
                drawable.setRepeatCount(ValueAnimator.INFINITE)
                drawable.addAnimatorUpdateListener(
                    ValueAnimator.AnimatorUpdateListener { view.invalidate() }
                )
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
        }
    }
}

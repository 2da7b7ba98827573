package de.talrato.c24.commonui.views

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.P0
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
        // Type 0 requires a ChattyFloatingActionButton and any other type a LoadingButton. A
        // mismatched view throws ClassCastException.
        when (listenerType) {
            0 -> {
                view as ChattyFloatingActionButton
                // The view is set as the Drawable callback so that invalidations of the drawable
                // reach it.
                drawable.callback = view
                drawable.p(composition)
                // A repeat time of zero selects ValueAnimator.INFINITE. Any other value passes 1.
                if (view.animationRepeatTimeInSeconds == 0) {
                    drawable.A(ValueAnimator.INFINITE)
                } else {
                    drawable.A(1)
                }
                drawable.b.addUpdateListener(
                    P0(
                        view,
                        6
                    )
                )
                // The bounds are set to the intrinsic size after the composition is applied.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }

            else -> {
                view as LoadingButton
                drawable.callback = view
                drawable.p(composition)
                drawable.A(ValueAnimator.INFINITE)
                drawable.b.addUpdateListener(
                    P0(
                        view,
                        7
                    )
                )
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
        }
    }
}

/*
 * Composable overlay body that sizes a box to the device's full display and centres a
 * primary-coloured wave animation in it. When the overlay is not dimmed, it first sets the dim
 * amount of the hosting dialog window to zero, if the view's parent supplies one.
 */
package de.talrato.c24.commonUiCompose.components

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.DialogWindowProvider
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Loading overlay content that shows a [WaveAnimation] over the full screen size.
 */
class LoadingOverlayContent(
    private val isDimmed: Boolean,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (!isDimmed) {
            val view = LocalView.current
            // The cast is to a nullable type, so a null parent yields no window and the dim is
            // left alone. A non-null parent of another type would throw ClassCastException.
            val window = (view.parent as DialogWindowProvider?)?.window
            window?.setDimAmount(0F)
        }
        val context = LocalContext.current as Context
        // The WindowManager lookup is remembered across recompositions, while the display metrics
        // below are read again on every composition.
        val windowManager = remember {
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        val displayMetrics = DisplayMetrics()
        // getRealMetrics reports the whole display in pixels without subtracting window decor. The
        // pixel sizes are then converted to dp with the current density.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenSize = with(LocalDensity.current) {
            DpSize(
                width = displayMetrics.widthPixels.toDp(),
                height = displayMetrics.heightPixels.toDp()
            )
        }
        val alignmentModifier = modifier
            .size(screenSize.width, screenSize.height)
            .testTag("loadingOverlay")

        val color = AppTheme.colors.primary
        Box(
            modifier = alignmentModifier
        ) {
            // The animation is centred explicitly, since the box itself fills the full screen size
            // given by the modifier.
            WaveAnimation(
                modifier = Modifier.align(Alignment.Center),
                color = color
            )
        }
    }
}

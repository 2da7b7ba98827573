/*
 * Draws the body of the PIN-changed success screen inside a padded BasicTile: a Lottie animation
 * on top, then a centered headline and description from string resources, then bottom spacing. The
 * instance is built with the animation inputs and invoked as a ColumnScope extension, so it only
 * renders where a ColumnScope receiver is available.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * When progress is not null it pins the animation to that fixed value; otherwise composition
 * supplies the running progress, while animationState supplies the loaded composition.
 */
class ScreenScaffoldContent(
    private val progress: Float?,
    private val composition: LottieAnimationState,
    private val animationState: LottieCompositionResult
) {

    @Composable
    operator fun ColumnScope.invoke() {
        val modifier = Modifier.padding(
            horizontal = AppTheme.getDimensions().screenPadding
        )
        BasicTile(
            modifier = modifier
        ) {
            // Until animationState has finished loading, its value is null and nothing is drawn.
            // The remembered lambda is rebuilt only when progress or composition changes, and it
            // reads the progress each time it is called.
            LottieAnimation(
                composition = animationState.value,
                // a given progress wins over the animated one
                progress = remember<() -> Float>(progress, composition) { { progress ?: composition.value } },
                modifier = Modifier.size(128.dp)
            )

            // fillMaxWidth together with TextAlign.Center keeps every wrapped line centered, not
            // just the text block.
            Text(
                text = stringResource(id = R.string.security_change_card_pin_pin_changed),
                modifier = Modifier
                    .padding(AppTheme.getDimensions().titlePadding)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.getTypography().headline
            )

            Text(
                text = stringResource(id = R.string.security_change_card_pin_pin_changed_description),
                modifier = Modifier
                    .padding(horizontal = AppTheme.getDimensions().textPadding)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.getTypography().body
            )

            Spacer(modifier = Modifier.size(AppTheme.getDimensions().bottomSpacing))
        }
    }
}

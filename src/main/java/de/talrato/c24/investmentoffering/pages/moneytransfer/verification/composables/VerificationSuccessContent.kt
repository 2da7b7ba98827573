/*
 * Draws the verification-success content into a column supplied by the caller: an elevated tile
 * with the Lottie animation, an optional hint tile, an optional cancellation section and the
 * bottom actions. Each branch reads state.value, so when the State changes, recomposition
 * re-evaluates hint, isCancelable and infoRowData together. The isCancelable flag controls three
 * things: the info section, the label of the main button and whether the secondary link text
 * appears. Clicks go to the MoneyTransferVerificationActions listener, and the class keeps no
 * state of its own.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.verification.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Inputs are held as fields so the instance can be called like a composable function, and the
 * State is read inside invoke rather than here, so later updates still reach the UI.
 */
internal class VerificationSuccessContent(
    private val state: State<VerificationSuccessUiState>,
    private val spacing: Float?,
    private val lottieComposition: LottieAnimationState,
    private val animationState: LottieCompositionResult,
    private val listener: MoneyTransferVerificationActions
) {

    /**
     * A ColumnScope is required because the weight and align modifiers used below exist only
     * inside a Column.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            elevatedSurface(
                modifier = Modifier.padding(all = AppTheme.shapes.contentPadding)
            ) {
                // The fields cross over by type here: spacing goes in as progress, the
                // LottieAnimationState as animationState and the LottieCompositionResult as
                // compositionResult.
                VerificationTileContent(
                    progress = spacing,
                    animationState = lottieComposition,
                    uiState = state,
                    compositionResult = animationState
                )
            }

            // When hint is null, no tile and no padding are emitted.
            state.value.hint?.let { hint ->
                InfoTile(
                    Modifier.padding(
                        start = AppTheme.shapes.contentPadding,
                        end = AppTheme.shapes.contentPadding,
                    ),
                    false
                ) {
                    InfoTileContent(hint)
                }
            }

            // An empty infoRowData still shows the heading, just with no rows under it.
            if (state.value.isCancelable) {
                Column(
                    modifier = Modifier.padding(all = AppTheme.shapes.contentPadding)
                ) {
                    Text(
                        text = stringResource(R.string.pay_out_cancellation_account_hints_title),
                        modifier = Modifier
                            .padding(bottom = AppTheme.shapes.titleSpacing)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.sectionTitle
                    )
                    // One ContentSection per entry, in list order, each followed by itemSpacing.
                    state.value.infoRowData.forEach { info ->
                        ContentSection(
                            subTitle = info.text,
                            modifier = Modifier.padding(bottom = AppTheme.shapes.itemSpacing),
                            iconLabel = info.iconCode
                        )
                    }
                }
            }

            // Pushes the actions to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))

            // Only the cancelable label uses bankName, which is passed as the format argument of
            // the string resource.
            val buttonText = if (state.value.isCancelable) {
                stringResource(
                    id = R.string.pay_out_cancellation_account_cancel_button_text,
                    state.value.bankName
                )
            } else {
                stringResource(R.string.next)
            }

            // Both labels trigger the same listener::onResendCode callback, and only the text
            // differs.
            ActionButton(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.shapes.contentPadding),
                onClick = listener::onResendCode
            )

            // A full-width clickable text under the button that calls onVerified.
            if (state.value.isCancelable) {
                Text(
                    text = stringResource(R.string.terminate_account_cancel_later),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .clickable { listener.onVerified() },
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.sectionTitle.copy(color = AppTheme.colors.link)
                )
            }

            // This Spacer has no content height, so its padding alone leaves the bottom gap under
            // the last element.
            Spacer(
                modifier = Modifier.padding(
                    bottom = AppTheme.shapes.contentPadding
                )
            )
        }
    }
}

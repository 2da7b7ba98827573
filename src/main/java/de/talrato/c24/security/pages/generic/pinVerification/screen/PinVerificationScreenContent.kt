/*
 * Draws the body of the PIN verification screen into a caller's column from one observed
 * VerificationUiState. In order it shows an optional alert dialog, an optional subtitle, the
 * description, the PIN field, optional error text, a fingerprint button, a forgotten-PIN link and
 * a trailing weighted spacer. User actions leave only through VerificationCallbacks: typed PINs go
 * to onCodeSubmitted, a fingerprint tap to onResendClicked and the forgotten link to
 * onCancelClicked. The coroutine scope and focus manager serve only the PIN submission path, and
 * the interaction source is used only by the fingerprint ripple. Because stateHolder.value is read
 * during composition, each state change redraws this content.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.security.pages.generic.pinVerification.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Composite object of the [PinVerificationScreenContent] composable
 *
 * @property stateHolder pin verification screen state holder
 * @property interactionSource [MutableInteractionSource]
 * @property scope [CoroutineScope]
 * @property focusManager [FocusManager]
 */
internal class PinVerificationScreenContent(
    private val stateHolder: State<VerificationUiState>,
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val verification: VerificationCallbacks
) {

    /**
     * The alignment and weight modifiers below need the column's scope, so this must be called
     * from inside a Column and passed that Column's scope.
     */
    @Composable
    @Suppress("LongMethod")
    operator fun invoke(columnScope: ColumnScope) {
        // The dialog stays while alertDialog is non-null. Dismissing runs the negative callback
        // and confirming runs the positive one, and a missing callback makes that action a no-op
        // here.
        stateHolder.value.alertDialog?.let { dialogData ->
            showAlertDialog(
                dialogData = dialogData,
                onDismiss = { dialogData.negativeCtaCallback?.invoke() },
                onConfirm = { dialogData.positiveCtaCallback?.invoke() }
            )
        }

        // An empty subtitle draws nothing, so its top padding is not spent either.
        if (stateHolder.value.subTitle.isNotEmpty()) {
            Text(
                text = stateHolder.value.subTitle,
                modifier = Modifier
                    .padding(
                        start = AppTheme.shapes.contentPadding,
                        top = AppTheme.shapes.contentPadding,
                        end = AppTheme.shapes.contentPadding,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(1f),
                style = AppTheme.dimensions.subtitleStyle
            )
        }

        // The description is always drawn, even when it is empty.
        Text(
            text = stateHolder.value.description,
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.contentPadding,
                    top = AppTheme.shapes.descriptionTopPadding,
                    end = AppTheme.shapes.contentPadding,
                    bottom = 0.dp
                )
                .fillMaxWidth(1f),
            style = AppTheme.dimensions.descriptionStyle
        )
        Spacer(modifier = Modifier.height(AppTheme.shapes.sectionSpacing))

        // This flag drives only the keyboard and the fingerprint button's enabled state and tint.
        // PinInput itself is always passed isEnabled = true.
        val pinInputEnabled = stateHolder.value.isVerificationInputEnabled
        val loading = stateHolder.value.isLoading
        PinInput(
            pin = stateHolder.value.input,
            isEnabled = true,
            isSecure = true,
            hasKeyboard = pinInputEnabled,
            onPinChanged = { input ->
                scope.launch {
                    // Only a four-character input clears focus and waits one frame before
                    // submitting, so focus is gone before the full PIN is handed on. For example,
                    // "12" is submitted at once, while "1234" first clears focus, then awaits a
                    // frame, then is submitted.
                    if (input.length == 4) {
                        focusManager.clearFocus(force = false)
                        // wait for the next frame after clearing focus
                        awaitFrame()
                    }
                    // Every change, including partial input and deletions, reaches
                    // onCodeSubmitted, so the receiver must handle lengths other than four.
                    verification.onCodeSubmitted(input)
                }
            },
            modifier = with(columnScope) {
                Modifier
                    .padding(AppTheme.shapes.contentPadding)
                    .align(Alignment.CenterHorizontally)
            },
            isError = stateHolder.value.errorText?.isNotEmpty() ?: false,
            isLoading = loading,
            isFocusedByDefault = stateHolder.value.isBiometricsAnimationEnabled
        )

        // Any non-null errorText draws this line, but isError above is true only for non-empty
        // text. An empty string therefore adds an empty Text without marking the field as wrong.
        stateHolder.value.errorText?.let { errorText ->
            Text(
                text = errorText,
                modifier = with(columnScope) {
                    Modifier
                        .padding(
                            start = AppTheme.shapes.contentPadding,
                            top = 0.dp,
                            end = AppTheme.shapes.contentPadding,
                            bottom = 0.dp
                        )
                        .align(Alignment.CenterHorizontally)
                },
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.errorStyle.copy(color = AppTheme.colors.error)
            )
        }

        // The fingerprint button appears only with biometrics on and no loading. A tap calls
        // onResendClicked, and while input is disabled the click is off and the icon uses the
        // disabled tint instead of primary.
        if (stateHolder.value.hasBiometricEnabled && !stateHolder.value.isLoading) {
            Image(
                painter = painterResource(id = R.drawable.ic_fingerprint),
                contentDescription = "",
                modifier = with(columnScope) {
                    Modifier
                        .padding(
                            start = AppTheme.shapes.contentPadding,
                            top = AppTheme.shapes.contentPadding,
                            end = AppTheme.shapes.contentPadding,
                            bottom = 0.dp
                        )
                        .align(Alignment.CenterHorizontally)
                        .size(80.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = rememberRipple(bounded = false),
                            onClick = { verification.onResendClicked() },
                            enabled = pinInputEnabled
                        )
                },
                colorFilter = ColorFilter.tint(
                    if (!pinInputEnabled) {
                        AppTheme.colors.disabled
                    } else {
                        AppTheme.colors.primary
                    }
                )
            )
        }

        // The forgotten-PIN link is hidden while loading, and tapping it calls onCancelClicked.
        if (!stateHolder.value.isLoading) {
            Text(
                text = stringResource(R.string.pin_forgotten),
                modifier = with(columnScope) {
                    Modifier
                        .padding(
                            start = AppTheme.shapes.contentPadding,
                            top = AppTheme.shapes.contentPadding,
                            end = AppTheme.shapes.contentPadding,
                            bottom = 0.dp
                        )
                        .align(Alignment.CenterHorizontally)
                        .clickable(
                            onClick = { verification.onCancelClicked() }
                        )
                },
                style = AppTheme.dimensions.linkStyle,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.primary
            )
        }

        // With weight 1 and fill true, this spacer takes all leftover column height below the
        // content above.
        Spacer(
            modifier = with(columnScope) {
                Modifier.weight(
                    1f,
                    true
                )
            }
        )
    }
}

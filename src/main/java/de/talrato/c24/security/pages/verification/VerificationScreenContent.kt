/*
 * Draws the verification page from one snapshot of VerificationUiState, read through
 * with(viewModelState.value), and hands every user action (PIN edits, the biometric tap and the
 * PIN-forgotten tap) to the VerificationCallbacks listener instead of changing any state itself.
 * When the state changes, recomposition redraws the column. A pending alertDialog is shown first.
 * The loading flag hides both the biometric button and the PIN-forgotten link. Being an extension
 * on ColumnScope, it must be called inside a Column, which is what makes align and weight
 * available to its children.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.security.pages.verification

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

/**
 * Content of the verification page: title, description, PIN input, optional biometric button
 * and the "PIN forgotten" link.
 */
@Composable
internal fun ColumnScope.VerificationScreenContent(
    viewModelState: State<VerificationUiState>,
    interactionSource: MutableInteractionSource,
    listener: VerificationCallbacks,
) = with(viewModelState.value) {
    // Runs on every composition while alertDialog is non-null, and passes the dialog's own
    // onConfirm and onDismiss as the two button actions.
    alertDialog?.let { dialog ->
        showAlertDialog(
            dialog,
            { dialog.onConfirm() },
            { dialog.onDismiss() },
        )
    }

    Text(
        text = subTitle,
        modifier = Modifier
            .padding(
                start = AppTheme.shapes.screenPadding,
                end = AppTheme.shapes.screenPadding,
            )
            .fillMaxWidth(),
        style = AppTheme.dimensions.title,
    )

    Text(
        text = description,
        modifier = Modifier
            .padding(
                start = AppTheme.shapes.screenPadding,
                top = AppTheme.shapes.textSpacing,
                end = AppTheme.shapes.screenPadding,
            )
            .fillMaxWidth(),
        style = AppTheme.dimensions.body,
    )

    Spacer(Modifier.height(AppTheme.shapes.sectionSpacing))

    // isError is true only for a non-empty errorText, so null and "" both count as no error; an
    // empty string still passes the let below and renders an empty caption. Whether the PIN can be
    // edited, and whether it shows loading or success, is taken directly from the state fields.
    PinInput(
        value = input,
        isPinHidden = true,
        isEnabled = isVerificationInputEnabled,
        isError = !errorText.isNullOrEmpty(),
        onPinChanged = { listener.onPinChanged(it) },
        modifier = Modifier
            .padding(AppTheme.shapes.screenPadding)
            .align(Alignment.CenterHorizontally),
        isLoading = isLoading,
        isSuccess = isSuccess,
        clearInput = clearInput,
    )

    errorText?.let { error ->
        Text(
            text = error,
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.screenPadding,
                    end = AppTheme.shapes.screenPadding,
                )
                .align(Alignment.CenterHorizontally),
            style = AppTheme.dimensions.caption.copy(color = AppTheme.colors.error),
            textAlign = TextAlign.Center,
        )
    }

    // The button is hidden while loading. When isVerificationInputEnabled is false it stays
    // visible but is tinted with the disabled colour and cannot be clicked, because the same flag
    // drives both the clickable's enabled and the tint. The unbounded ripple uses the
    // interactionSource passed in by the caller.
    if (viewModelState.value.hasBiometricEnabled && !viewModelState.value.isLoading) {
        Image(
            painter = painterResource(id = R.drawable.ic_fingerprint),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.screenPadding,
                    top = AppTheme.shapes.screenPadding,
                    end = AppTheme.shapes.screenPadding,
                )
                .align(Alignment.CenterHorizontally)
                .size(80.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(bounded = false),
                    enabled = isVerificationInputEnabled,
                    onClick = { listener.onBiometricClicked() },
                ),
            colorFilter = ColorFilter.tint(
                if (!isVerificationInputEnabled) AppTheme.colors.disabled else AppTheme.colors.primary,
            ),
        )
    }

    // Shown only when not loading. Unlike the biometric button it ignores
    // isVerificationInputEnabled, so the link stays clickable while PIN input is disabled.
    if (!isLoading) {
        Text(
            text = stringResource(id = R.string.pin_forgotten),
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.screenPadding,
                    top = AppTheme.shapes.screenPadding,
                    end = AppTheme.shapes.screenPadding,
                )
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = { listener.onPinForgottenClicked() }),
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.dimensions.link,
        )
    }

    // Fill the rest of the screen.
    Spacer(Modifier.weight(1f))
}

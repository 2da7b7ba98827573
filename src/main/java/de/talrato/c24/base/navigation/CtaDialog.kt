package de.talrato.c24.base.navigation

import androidx.compose.runtime.Composable

/**
 * An alert dialog with call-to-action buttons: the positive CTA runs [onPositiveCtaClicked]; the
 * negative CTA (shown when [negativeCtaText] is given) and a tap outside run [onNegativeCtaClicked].
 */
@Composable
fun showDialog(
    message: String,
    onNegativeCtaClicked: () -> Unit,
    onPositiveCtaClicked: () -> Unit,
    positiveCtaText: String,
    negativeCtaText: String? = null,
    dialogTitle: String? = null,
) = AppAlertDialog(
    message = message,
    onDismiss = onNegativeCtaClicked,
    onConfirm = onPositiveCtaClicked,
    confirmButtonText = positiveCtaText,
    title = dialogTitle,
    dismissButtonText = negativeCtaText,
)

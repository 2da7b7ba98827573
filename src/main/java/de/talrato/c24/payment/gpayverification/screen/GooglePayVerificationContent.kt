/*
 * Renders the sticky bottom button bar of the verification screen from the current state and
 * callbacks. The main button, labelled with the confirm string, runs CancelActivityAction and so
 * opens settings. The secondary text button, labelled with the cancel string, runs
 * RetryActivityAction and so opens verification. The bar shows its loading indicator while
 * isLoading is true, which the state does by default.
 */
package de.talrato.c24.payment.gpayverification.screen

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.gpayverification.viewmodel.GooglePayAppVerificationState

@Composable
fun GooglePayVerificationContent(
    viewModel: GooglePayAppVerificationState,
    context: Context,
    onBackPress: GpayVerificationScreenCallbacks,
) {
    StickyButton(
        text = stringResource(id = R.string.confirm),
        modifier = Modifier.padding(bottom = AppTheme.shapes.bottomPadding),
        onClick = CancelActivityAction(context, onBackPress),
        isLoading = viewModel.isLoading,
        textButtonOnClick = RetryActivityAction(context, onBackPress),
        showTextButton = true,
        textButtonLabel = stringResource(id = R.string.backpress_cancel_title),
    )
}

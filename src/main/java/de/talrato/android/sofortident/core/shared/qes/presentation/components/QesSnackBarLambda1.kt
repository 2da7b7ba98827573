/*
 * Renders QesSnackBar with the sofortident_sms_sent_to_updated_number string and the
 * sofortident_vi_success icon. stringResource only works during composition, so the text is
 * resolved inside the lambda.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.talrato.android.sofortident.sdk.R

internal val QesSnackBarLambda1: @Composable () -> Unit = {
    QesSnackBar(message = stringResource(R.string.sofortident_sms_sent_to_updated_number), icon = R.drawable.sofortident_vi_success)
}

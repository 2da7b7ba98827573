/*
 * Function object the composer calls to draw ChargebackScreens.PickAttachment with the captured
 * enabled flag and its two callbacks.
 */
package de.talrato.c24.payment.chargeback.screen

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class UploadButtonComposable(
    private val enabled: Boolean,
    private val onImageSelected: (Uri) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        int: Int
    ) {
        ChargebackScreens.PickAttachment(
            enabled = enabled,
            onImageSelected = onImageSelected,
            onDismiss = onDismiss,
            composer,
            updateChangedFlags(changedFlags or 0b0001)
        )
    }
}

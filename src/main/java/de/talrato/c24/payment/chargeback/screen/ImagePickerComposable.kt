/*
 * Function object the composer calls to draw ChargebackScreens.GalleryAttachmentRow, using the
 * activity-result launcher and modifier it captured.
 */
package de.talrato.c24.payment.chargeback.screen

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class ImagePickerComposable(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        int: Int
    ) {
        ChargebackScreens.GalleryAttachmentRow(
            launcher = launcher,
            modifier = modifier,
            composer,
            updateChangedFlags(changedFlags or 0b0001),
            changedFlags2
        )
    }
}

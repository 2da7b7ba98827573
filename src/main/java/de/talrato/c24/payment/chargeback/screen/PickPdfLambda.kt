/*
 * Re-runs DocumentAttachmentRow on the composer p1 with the saved launcher and modifier, passing
 * the saved default mask through untouched.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PickPdfLambda (
    private val launcher: ManagedActivityResultLauncher<String, *>,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Only the changed flags are altered here: bit 0 is set to force the call, and p2 is
        // ignored.
        DocumentAttachmentRow(
            launcher = launcher,
            modifier = modifier,
            p1,
            updateChangedFlags(changedFlags or 0b1),
            default,
        )
    }
}

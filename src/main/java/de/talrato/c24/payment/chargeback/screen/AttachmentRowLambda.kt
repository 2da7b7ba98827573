/*
 * Lays out the document and gallery attachment rows side by side. Both rows share the one
 * launcher, so a pick from either row delivers its result through that same launcher's callback.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AttachmentRowLambda (
    private val launcher: ManagedActivityResultLauncher<String, *>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The padding is 4dp on top and 12dp at the bottom, with none at the sides.
        Row(modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 12.dp)) {
            // The weight(1f) on each of the two rows splits the width evenly between them.
            DocumentAttachmentRow(
                launcher = launcher,
                modifier = Modifier.weight(1f),
            )
            GalleryAttachmentRow(
                launcher = launcher,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

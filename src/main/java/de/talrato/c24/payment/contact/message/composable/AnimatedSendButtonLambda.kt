/*
 * Draws a full-width row, 44 dp high, that is used as the content of an AnimatedVisibility block
 * and holds up to two buttons. The two flags decide which buttons appear. When both appear, the
 * weights 4f and 5f split the width four to five. When only one appears, it fills the whole row,
 * because weighted children share the space left over.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.AnimatedButton

class AnimatedSendButtonLambda(
    val showCancel: Boolean,
    val onCancelClick: () -> Unit,
    val showSend: Boolean,
    val onSendClick: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(`$this$AnimatedVisibility`: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showCancel) {
                // Gets its overlay content from ContactMessageOverlayComposables and calls
                // onCancelClick when tapped.
                AnimatedButton(
                    composeOverlay = ContactMessageOverlayComposables.overlayComposable,
                    onClick = onCancelClick,
                    modifier = Modifier.weight(
                        weight = 4f,
                        fill = true
                    )
                )
            }
            if (showSend) {
                // Takes its label from the string resource and calls onSendClick when tapped.
                ActionButton(
                    text = stringResource(id = R.string.contact_send_money_text),
                    onClick = onSendClick,
                    modifier = Modifier.weight(
                        weight = 5f,
                        fill = true
                    )
                )
            }
        }
    }
}

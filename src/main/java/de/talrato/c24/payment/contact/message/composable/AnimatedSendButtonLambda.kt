package de.talrato.c24.payment.contact.message.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.AnimatedButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class AnimatedSendButtonLambda(
    val showCancel: Boolean,
    val onCancelClick: Function0<Unit>,
    val showSend: Boolean,
    val onSendClick: Function0<Unit>,
) : Lambda<Unit>(3),
    Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    /**
     * The AnimatedVisibility scope receiver is not used. Each button's presence depends only on
     * showCancel and showSend.
     */
    override fun invoke(
        `$this$AnimatedVisibility`: AnimatedVisibilityScope,
        composer: Composer?,
        changed: Int,
    ) {
        // The fixed 44dp height keeps the row the same size whichever buttons are shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showCancel) {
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
                ActionButton(
                    label = stringResource(id = R.string.contact_send_money_text),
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

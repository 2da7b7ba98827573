/*
 * Wraps one MessageScreen call as a function that takes a Composer and a changed int. The view
 * model and the seven callbacks are captured when the object is built. Each later call replays
 * them against the composer it receives.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContactMessageActionsLambda(
    val viewModel: ContactMessageScreenUiState,
    val onTextChange: Function1<TextFieldValue, Unit>,
    val onSendClick: Function0<Unit>,
    val onCancelClick: Function0<Unit>,
    val onAcceptClick: Function0<Unit>,
    val onDeclineClick: Function0<Unit>,
    val onRetryClick: Function0<Unit>,
    val onDismissClick: Function0<Unit>,
    val changedFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Before being handed on, the stored changedFlags get their lowest bit set and then go
        // through updateChangedFlags. For example, stored flags of 6 become 7 before that call.
        MessageScreen(
            viewModel = viewModel,
            onTextChange = onTextChange,
            onSendClick = onSendClick,
            onCancelClick = onCancelClick,
            onAcceptClick = onAcceptClick,
            onDeclineClick = onDeclineClick,
            onRetryClick = onRetryClick,
            onDismissClick = onDismissClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1)
        )
    }
}

/*
 * Captures the twelve display and callback arguments for MoneyRequestLeftAction, together with
 * three flag ints. It replays them as one MoneyRequestLeftAction call whenever it is invoked with
 * a Composer. Nothing is computed here: the object only defers the call and carries the flag
 * values.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.payment.contact.message.data.ContactMessageBody
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContactMessageLayoutLambda(
    val title: String,
    val subtitle: String,
    val message: String,
    val showIcon: Boolean,
    val isEnabled: Boolean,
    val details: ContactMessageBody,
    val transactionType: TransactionType2,
    val requestStatus: ContactMoneyRequestStatus,
    val titleStyle: TextDecoration,
    val onStatusChange: Function2<String, ContactMoneyRequestStatus, Unit>,
    val onTextChange: Function1<String, Unit>,
    val modifier: Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The three flag ints are handled differently. The first gets its lowest bit set and then
        // goes through updateChangedFlags. The second only goes through updateChangedFlags. The
        // third is passed unchanged as changed2. For example, first flags of 2 are sent on as
        // updateChangedFlags(3).
        MoneyRequestLeftAction(
            title = title,
            subtitle = subtitle,
            message = message,
            showIcon = showIcon,
            isEnabled = isEnabled,
            details = details,
            transactionType = transactionType,
            requestStatus = requestStatus,
            titleStyle = titleStyle,
            onStatusChange = onStatusChange,
            onTextChange = onTextChange,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0b1),
            changed1 = updateChangedFlags(changedFlags2),
            changed2 = changedFlags3
        )
    }
}

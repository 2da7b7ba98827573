/*
 * A no-argument function object that reports the held request id to onStatusChange with the
 * Cancelled status, so a click can cancel that one money request.
 */
package de.talrato.c24.payment.contact.message.composable

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CancelStatusLambda(
    val onStatusChange: ((String, ContactMoneyRequestStatus) -> Unit),
    val requestId: String,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        onStatusChange.invoke(
            requestId,
            ContactMoneyRequestStatus.Cancelled
        )
    }
}

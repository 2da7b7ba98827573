/*
 * A no-argument click handler that calls onTextClick with value, but only when text is non-null.
 */
package de.talrato.c24.payment.contact.message.composable

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NullableClickCallbackLambda(
    val text: String?,
    val onTextClick: Function1<String, Unit>,
    val value: String,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // A null text makes the click do nothing.
        text?.let {
            onTextClick.invoke(value)
        }
    }
}

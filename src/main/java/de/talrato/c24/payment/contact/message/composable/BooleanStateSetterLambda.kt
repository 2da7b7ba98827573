/*
 * A one-argument function object that writes each Boolean it receives into the held MutableState,
 * so every reader of that state sees the new value.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BooleanStateSetterLambda(
    val state: MutableState<Boolean>,
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}

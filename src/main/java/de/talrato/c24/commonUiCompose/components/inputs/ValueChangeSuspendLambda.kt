/*
 * Adapts a plain callback to a suspend block that takes a CoroutineScope. Invoking it ignores the
 * scope and passes the stored value once.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import kotlinx.coroutines.CoroutineScope

/**
 * Calls onValueChange with the provided value.
 */
internal class ValueChangeSuspendLambda(
    private val onValueChange: (String) -> Unit,
    private val value: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onValueChange(value)
}

/*
 * Each call creates a new mutable state holding the given amount, with null passed through
 * unchanged.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class AmountDoubleSupplier(
    private val amount: Double?,
) : () -> MutableState<Double?> {
    override fun invoke(): MutableState<Double?> = mutableStateOf(amount)
}

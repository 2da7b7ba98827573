/*
 * Supplies a fresh array of nulls with one slot per flow in entries.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import kotlinx.coroutines.flow.Flow

internal class FlowArrayFactory(val entries: Array<Flow<*>>) : Function0<Array<Any?>> {
    override operator fun invoke(): Array<Any?> = arrayOfNulls(entries.size)
}

/*
 * Supplies a new null-filled array sized to the flow array, one slot per flow.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(
    private val flows: Array<Flow<*>>,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/*
 * Supplies an array of nulls sized to the number of given flows.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.flow.Flow

class FlowArrayFactory(private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

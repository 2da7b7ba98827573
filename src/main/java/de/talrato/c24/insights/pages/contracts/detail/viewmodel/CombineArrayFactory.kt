/*
 * Each call returns a new all-null array with one slot per flow.
 */
package de.talrato.c24.insights.pages.contracts.detail.viewmodel

import kotlinx.coroutines.flow.Flow

class CombineArrayFactory(private val flows: Array<out Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}

/*
 * Each call returns a fresh all-null SearchState array with one slot per given flow.
 */
package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.base.globalsearch.data.SearchState
import kotlinx.coroutines.flow.Flow

private class ResultArrayFactory(private val flows: Array<Flow<SearchState>>) : Function0<Array<SearchState?>> {
    override fun invoke(): Array<SearchState?> = arrayOfNulls(flows.size)
}

package de.talrato.c24.base.globalsearch.data

import de.talrato.c24.globalsearch.usecase.GroupFetchContinuation
import kotlinx.coroutines.flow.V0
import java.util.ArrayList
import kotlin.jvm.internal.j

interface SearchDataSource {

    /**
     * Suspends, so callers must run it inside a coroutine.
     */
    suspend fun search(searchTerm: String)

    fun getResults(): V0<*>

    fun getItemType(): j?

    fun loadItems(userInput: ArrayList<*>?, groupFetchContinuation: GroupFetchContinuation): Any?
}

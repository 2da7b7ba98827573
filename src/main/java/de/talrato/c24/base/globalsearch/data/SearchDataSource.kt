package de.talrato.c24.base.globalsearch.data

import de.talrato.c24.globalsearch.usecase.GroupFetchContinuation
import kotlinx.coroutines.flow.SharedFlow
import java.util.ArrayList
import kotlin.jvm.internal.ClassReference

interface SearchDataSource {

    /**
     * Suspends, so callers must run it inside a coroutine.
     */
    suspend fun search(searchTerm: String)

    fun getResults(): SharedFlow<*>

    fun getItemType(): ClassReference?

    fun loadItems(userInput: ArrayList<*>?, groupFetchContinuation: GroupFetchContinuation): Any?
}

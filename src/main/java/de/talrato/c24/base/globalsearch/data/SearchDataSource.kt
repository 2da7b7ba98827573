/*
 * Describes a search source that runs a suspending search, publishes untyped results through a
 * SharedFlow and loads items from a list.
 */
package de.talrato.c24.base.globalsearch.data

import kotlinx.coroutines.flow.SharedFlow
import java.util.ArrayList
import kotlin.reflect.KClass

interface SearchDataSource {

    suspend fun search(searchTerm: String)

    val results: SharedFlow<*>

    val itemType: KClass<*>

    suspend fun loadItems(userInput: ArrayList<*>)
}

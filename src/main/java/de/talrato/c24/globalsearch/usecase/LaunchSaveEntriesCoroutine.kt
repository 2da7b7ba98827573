package de.talrato.c24.globalsearch.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// starts one coroutine per data source for the given query
@Suppress("FunctionName")
internal fun LaunchSaveEntriesCoroutine(
    sources: GlobalSearchSources,
    query: String
): suspend (CoroutineScope) -> Unit =
    { scope ->
        sources.dataSources.forEach { dataSource ->
            scope.launch {
                // Each source gets its own coroutine in scope, so a slow search does not hold up
                // the others.
                dataSource.search(query)
            }
        }
    }

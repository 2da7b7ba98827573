package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.util.CoroutineDispatchers

/**
 * Groups the data sources with a CoroutineDispatchers instance so both travel together.
 */
class GlobalSearchSources(
    val dataSources: List<SearchDataSource>,
    val schedulerProvider: CoroutineDispatchers
)

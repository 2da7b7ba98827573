/*
 * Carries a list of SearchDataSource instances; it adds no behaviour.
 */
package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.base.globalsearch.data.SearchDataSource

class DataSourceHolder(val dataSources: List<SearchDataSource>)

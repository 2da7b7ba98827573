package de.talrato.c24.insights.di

import de.talrato.c24.base.globalsearch.data.SearchDataSource
import org.koin.core.definition.BeanDefinition

/**
 * Applied to a definition, this also registers it under SearchDataSource, so lookups by that
 * type reach the same definition.
 */
public val GlobalSearchBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += SearchDataSource::class
}

/*
 * Option block that adds SearchDataSource as a secondary type, so the bean can also be looked up
 * as that type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.globalsearch.data.SearchDataSource
import org.koin.core.definition.BeanDefinition

internal val GlobalSearchSecondaryTypeDefinition: BeanDefinition<*>.() -> Unit =
    { secondaryTypes += SearchDataSource::class }

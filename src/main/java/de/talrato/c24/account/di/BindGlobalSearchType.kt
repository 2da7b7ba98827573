/*
 * Function object applied to a Koin bean definition so the bean can also be looked up as a
 * SearchDataSource.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.globalsearch.data.SearchDataSource
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

internal object BindGlobalSearchType : (BeanDefinition<*>) -> Unit {
    // Adds SearchDataSource to the definition's secondary types.
    override fun invoke(beanDefinition: BeanDefinition<*>) {
        // bind needs a definition typed as a SearchDataSource producer, so the star-projected
        // definition is cast first. Callers must pass only definitions whose instances are
        // SearchDataSource.
        @Suppress("UNCHECKED_CAST")
        (beanDefinition as BeanDefinition<out SearchDataSource>).bind<SearchDataSource>()
    }
}

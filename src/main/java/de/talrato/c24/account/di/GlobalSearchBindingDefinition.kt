/*
 * Adds SearchDataSource as a secondary type to a Koin bean definition, so the bean can also be
 * resolved under that type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.globalsearch.data.SearchDataSource
import org.koin.core.definition.BeanDefinition

object GlobalSearchBindingDefinition : Function1<BeanDefinition<*>, Unit> {
    override fun invoke(beanDefinition: BeanDefinition<*>) {
        beanDefinition.secondaryTypes += SearchDataSource::class
    }
}

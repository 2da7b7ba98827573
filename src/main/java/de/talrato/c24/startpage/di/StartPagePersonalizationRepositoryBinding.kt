/*
 * Koin option block applied to the repository bean. It adds StartPagePersonalizationDao to the
 * bean's secondary types, so requests for that interface resolve to the same repository singleton.
 */
package de.talrato.c24.startpage.di

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationDao
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationRepositoryImpl
import org.koin.core.definition.BeanDefinition

@Suppress("unused")
object StartPagePersonalizationRepositoryBinding : (BeanDefinition<StartPagePersonalizationRepositoryImpl>) -> Unit {
    override fun invoke(beanDefinition: BeanDefinition<StartPagePersonalizationRepositoryImpl>) {
        beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + StartPagePersonalizationDao::class
    }
}

package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.ResidentPermitDataSource
import org.koin.core.definition.BeanDefinition

/**
 * Configuration of the DataSource in order to provide further typing to the class definition:
 * adds [ResidentPermitDataSource] as a secondary type of the bean definition.
 */
internal object ResidentPermitBindingConfig : (BeanDefinition<*>) -> Unit {
    override fun invoke(beanDefinition: BeanDefinition<*>) {
        // Appending keeps any secondary types set earlier, so the bean also resolves by
        // ResidentPermitDataSource without losing existing bindings.
        beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + ResidentPermitDataSource::class
    }
}

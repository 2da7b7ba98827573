package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentRepository
import org.koin.core.definition.BeanDefinition

/**
 * Configuration of the DataSource in order to provide further typing to the class definition:
 * adds [InvestmentSofortIdentRepository] as a secondary type of the bean definition.
 */
internal object SofortIdentBindingConfig : (BeanDefinition<*>) -> Unit {
    override fun invoke(beanDefinition: BeanDefinition<*>) {
        // Appending keeps any secondary types set earlier, so the bean also resolves by
        // InvestmentOfferingSofortIdentRepository without losing existing bindings.
        beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + InvestmentSofortIdentRepository::class
    }
}

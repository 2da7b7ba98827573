package de.talrato.c24.insights.di

import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import org.koin.core.definition.BeanDefinition

/** Definition options that additionally bind the definition to [DeepLinkResolver]. */
object DeeplinkSingleBinding : (BeanDefinition<*>) -> Unit {
    override fun invoke(definition: BeanDefinition<*>) {
        // Appends DeepLinkResolver, so resolving that type yields this definition's instance.
        definition.secondaryTypes = definition.secondaryTypes + DeepLinkResolver::class
    }
}

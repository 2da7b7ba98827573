/*
 * Definition option that makes a bean also resolvable as ApiClient.
 */
package de.talrato.c24.di

import de.talrato.c24.base.network.ApiClient
import org.koin.core.definition.BeanDefinition

/**
 * Additionally binds a `BeanDefinition` to [ApiClient].
 */
@Suppress("FunctionName")
object NetworkGroupBindingModifier : (BeanDefinition<*>) -> Unit {
  /**
   * Matches the shape of Koin's definition options block, so it can be passed where a definition
   * is declared.
   */
  override fun invoke(beanDefinition: BeanDefinition<*>) {
    // += appends, so earlier secondary types stay bound.
    beanDefinition.secondaryTypes += ApiClient::class
  }
}

/*
 * Lets a bean also be injected as OfferSubmissionService, appending to its existing secondary
 * types rather than replacing them.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.data.OfferSubmissionService
import org.koin.core.definition.BeanDefinition

internal val OfferingStoreBinding: BeanDefinition<*>.() -> Unit = {
  secondaryTypes = secondaryTypes + OfferSubmissionService::class
}

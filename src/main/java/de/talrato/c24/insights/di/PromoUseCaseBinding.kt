/*
 * Lets a definition also answer lookups for PromoUseCase by adding it to secondaryTypes.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.base.usecases.promo.PromoUseCase
import org.koin.core.definition.BeanDefinition

val PromoUseCaseBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += PromoUseCase::class
}

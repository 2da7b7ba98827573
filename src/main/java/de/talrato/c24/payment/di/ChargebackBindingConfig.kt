/*
 * Adds ChargebackRepository as a secondary type of a Koin bean definition, so that bean can also
 * be resolved by that type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import org.koin.core.definition.BeanDefinition

object ChargebackBindingConfig : Function1<BeanDefinition<*>, Unit> {
    override fun invoke(p1: BeanDefinition<*>) {
        // This appends to the existing set, so any secondary types already bound are kept.
        p1.secondaryTypes = p1.secondaryTypes + ChargebackRepository::class
    }
}

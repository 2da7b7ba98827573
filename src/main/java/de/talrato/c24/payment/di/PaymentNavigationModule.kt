/*
 * Registers PaymentNavigator in the given Koin module as a single PaymentNavigationDelegateImpl
 * built from the NavigationChannelHolder.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.payment.navigation.PaymentNavigationDelegateImpl
import de.talrato.c24.payment.navigation.PaymentNavigator
import org.koin.core.module.Module

/**
 * Koin module body for the payment navigation.
 */
object PaymentNavigationModule : Function1<Module, Unit> {
    /**
     * As a single, one delegate is created on first request and then shared.
     */
    override fun invoke(p1: Module) {
        // Payment Navigator
        p1.single<PaymentNavigator> { PaymentNavigationDelegateImpl(get<NavigationChannelHolder>()) }
    }
}

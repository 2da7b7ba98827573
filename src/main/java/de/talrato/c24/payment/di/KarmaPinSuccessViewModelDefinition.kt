/*
 * Scope DSL block that declares CardActivationPinSuccessViewModel. Koin resolves each constructor
 * parameter through the constructor reference.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.viewmodel.CardActivationPinSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

internal val KarmaPinSuccessViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModelOf(::CardActivationPinSuccessViewModel)
}

/*
 * Registers SetNewNameFraudViewModel in a Koin scope, where viewModelOf resolves each of its
 * constructor parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editnameAutoident.fraud.viewmodel.SetNewNameFraudViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

val FraudViewModelScope: ScopeDSL.() -> Unit = {
    viewModelOf(::SetNewNameFraudViewModel)
}

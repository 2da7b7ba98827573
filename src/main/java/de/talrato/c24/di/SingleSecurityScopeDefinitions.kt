/*
 * Registers SingleSecurityViewModel as a factory in the given scope DSL, built by the
 * SingleSecurityViewModelFactory object.
 */
package de.talrato.c24.di

import de.talrato.c24.multibanking.pages.account.security.singleSecurity.viewmodel.SingleSecurityViewModel
import org.koin.dsl.ScopeDSL

object SingleSecurityScopeDefinitions : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<SingleSecurityViewModel>(definition = SingleSecurityViewModelFactory)
    }
}

/*
 * Registers PhoneLinkedViewModel in the scope as an unqualified Koin factory built by
 * TextPhoneLinkedViewModelFactory, so each request yields a new instance.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.pairing.textphonelinked.viewmodel.PhoneLinkedViewModel
import org.koin.dsl.ScopeDSL

object TextPhoneLinkedModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<PhoneLinkedViewModel>(
            qualifier = null,
            definition = TextPhoneLinkedViewModelFactory
        )
    }
}

/*
 * Adds UnpairedPhoneNumberChangeTextNecessaryViewModel to the enclosing Koin scope. It is built by
 * TextNecessaryViewModelFactory, and the explicit type argument fixes the registered type.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary.viewmodel.UnpairedPhoneNumberChangeTextNecessaryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val TextNecessaryModule: ScopeDSL.() -> Unit = {

    viewModel<UnpairedPhoneNumberChangeTextNecessaryViewModel>(definition = TextNecessaryViewModelFactory)
}

/*
 * Koin definition that builds UnpairedPhoneNumberChangeTextNecessaryViewModel. It resolves app and
 * securityNavigationDelegate from the container by their parameter types and passes them as named
 * arguments.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary.viewmodel.UnpairedPhoneNumberChangeTextNecessaryViewModel
import org.koin.core.definition.Definition

internal val TextNecessaryViewModelFactory: Definition<UnpairedPhoneNumberChangeTextNecessaryViewModel> = {
    UnpairedPhoneNumberChangeTextNecessaryViewModel(
        app = get(),
        securityNavigationDelegate = get(),
    )
}

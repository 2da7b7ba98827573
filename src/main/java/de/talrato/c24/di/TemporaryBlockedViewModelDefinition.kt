/*
 * Holds the construction of TemporaryBlockedViewModel as a reusable Koin definition lambda that
 * resolves its four arguments from the calling scope; this file registers nothing itself.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.temporaryBlocked.viewmodel.TemporaryBlockedViewModel
import org.koin.core.definition.Definition

internal val temporaryBlockedViewModelDefinition: Definition<TemporaryBlockedViewModel> = {
    TemporaryBlockedViewModel(
        get(),
        get(),
        get(),
        get(),
    )
}

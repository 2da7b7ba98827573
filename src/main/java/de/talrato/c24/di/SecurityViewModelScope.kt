package de.talrato.c24.di

import de.talrato.c24.pages.profile.security.viewmodel.ProfileSecurityViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

/**
 * viewModelOf resolves every ProfileSecurityViewModel constructor parameter by type from this
 * scope.
 */
val SecurityViewModelScope: ScopeDSL.() -> Unit = {
    viewModelOf(::ProfileSecurityViewModel)
}

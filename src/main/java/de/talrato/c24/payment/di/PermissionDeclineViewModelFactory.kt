package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.permissionDecline.viewmodel.PermissionDeclineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the contact permission decline view model; every dependency is resolved by its type.
 */
internal val PermissionDeclineViewModelFactory: Scope.(ParametersHolder) -> PermissionDeclineViewModel = {
    PermissionDeclineViewModel(get(), get(), get(), get(), get(), get(), get())
}

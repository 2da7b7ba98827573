package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.permissionDecline.viewmodel.PermissionDeclineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Contact Permission Decline Viewmodel Koin Module
 */
val PermissionDeclineViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<PermissionDeclineViewModel>(definition = PermissionDeclineViewModelFactory)
}

/*
 * Registers the permission activation view model in a Koin scope. All seven constructor
 * dependencies come from the graph by type, and none are passed in by the caller.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.permissionActivation.viewmodel.PermissionActivationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object ContactPermissionActivationModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDSL: ScopeDSL) {
        with(scopeDSL) {
            viewModel {
                // A missing definition for any of these types fails when the view model is first
                // requested, not at registration.
                PermissionActivationViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }
        }
    }
}

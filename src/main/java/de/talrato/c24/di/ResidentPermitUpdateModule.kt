/*
 * Koin scope block that registers ResidentPermitUpdateViewModel as an Android ViewModel.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.residentpermitupdateident.viewmodel.ResidentPermitUpdateViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

class ResidentPermitUpdateModule : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        // ResidentPermitUpdateViewModelFactory is passed by reference, not constructed here.
        p1.viewModel<ResidentPermitUpdateViewModel>(definition = ResidentPermitUpdateViewModelFactory)
    }
}

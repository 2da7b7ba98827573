package de.talrato.c24.di

import de.talrato.c24.pages.more.multibankinginfo.MultibankingInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scope body registering the multibanking info view model as a scoped factory.
object MultiBankingInfoModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        // The definition is keyed only by MultibankingInfoViewModel, so a lookup by a supertype
        // will not find it.
        scopeDsl.viewModel<MultibankingInfoViewModel> { MultibankingInfoViewModel(get(), get(), get()) }
    }
}

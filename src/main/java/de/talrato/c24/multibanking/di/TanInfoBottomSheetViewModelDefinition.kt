/*
 * Registers a Koin view-model factory for TanInfoBottomSheetViewModel, whose two constructor
 * arguments are resolved by type through get().
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.multistep.children.taninfo.viewmodel.TanInfoBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val TanInfoBottomSheetViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel { TanInfoBottomSheetViewModel(get(), get()) }
}

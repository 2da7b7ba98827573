/*
 * Scope DSL block that registers PocketCustomizationViewModel and resolves all eleven of its
 * constructor arguments with untyped get().
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketCustomizationModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Each get() infers its type from the constructor, so a change to the parameter types
        // changes what is resolved without any edit here.
        PocketCustomizationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}

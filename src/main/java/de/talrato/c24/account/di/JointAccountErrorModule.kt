/*
 * Registers JointAccountErrorViewModel as a Koin view model in the applying scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.jointAccountError.viewModel.JointAccountErrorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val JointAccountErrorModule: ScopeDSL.() -> Unit = {
    viewModel { _ ->
        JointAccountErrorViewModel(
            get(),
            get(),
            get()
        )
    }
}

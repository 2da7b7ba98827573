/*
 * Registers, inside a Koin scope, a ViewModel definition that builds CardInfoBottomSheetViewModel
 * from seven dependencies resolved by their constructor parameter types.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardInfo.viewmodel.CardInfoBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CardInfoModule: ScopeDSL.() -> Unit = {
    viewModel {
        CardInfoBottomSheetViewModel(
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

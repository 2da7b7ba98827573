/*
 * Scope DSL block that registers BarcodePinViewModel through CashBarcodePinViewModelFactory and
 * casts the returned Any.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.barcodeCreation.pin.viewModel.BarcodePinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CashBarcodePinModule: ScopeDSL.() -> Unit = {
	viewModel { CashBarcodePinViewModelFactory().invoke(this, it) as BarcodePinViewModel }
}

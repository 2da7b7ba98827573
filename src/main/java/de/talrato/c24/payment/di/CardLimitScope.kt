/*
 * Registers a scoped Koin view model factory that builds CardLimitViewModel from five dependencies
 * resolved by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.cardlimit.viewmodel.CardLimitViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CardLimitScope: ScopeDSL.() -> Unit = {
    viewModel { CardLimitViewModel(get(), get(), get(), get(), get()) }
}

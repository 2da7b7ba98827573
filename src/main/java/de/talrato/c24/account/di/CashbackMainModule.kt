/*
 * Registers CashbackMainViewModel as a Koin scope factory, which creates a new instance on each
 * request.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.main.viewmodel.CashbackMainViewModel
import org.koin.dsl.ScopeDSL

val CashbackMainModule: ScopeDSL.() -> Unit = {
    factory { CashbackMainViewModel(get(), get(), get()) }
}

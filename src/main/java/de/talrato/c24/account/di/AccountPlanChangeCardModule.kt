/*
 * Adds AccountPlanChangeCardViewModel to the applying Koin scope; CardPlanChangeViewModelFactory
 * is constructed once, when this block runs.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.card.viewmodel.AccountPlanChangeCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AccountPlanChangeCardModule: ScopeDSL.() -> Unit = {
    viewModel<AccountPlanChangeCardViewModel>(
        definition = CardPlanChangeViewModelFactory()
    )
}

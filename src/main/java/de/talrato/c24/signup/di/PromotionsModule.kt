/*
 * Declares a Koin scope block that registers PromoCodeViewModel through
 * PromotionsViewModelFactory.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.promotions.viewmodel.PromoCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PromotionsModule: ScopeDSL.() -> Unit = {
    viewModel<PromoCodeViewModel>(definition = PromotionsViewModelFactory())
}

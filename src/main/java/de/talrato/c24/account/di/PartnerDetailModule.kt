/*
 * Adds the PartnerDetailViewModel definition to a Koin scope, with
 * CashbackPartnerDetailViewModelFactory doing the construction whenever a new instance is needed.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel.PartnerDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object PartnerDetailModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        scopeDSL.viewModel<PartnerDetailViewModel>(definition = CashbackPartnerDetailViewModelFactory)
    }
}

/*
 * Scope DSL block that registers CashbackPartnerOverviewViewModel as a Koin ViewModel.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partners.viewmodel.CashbackPartnerOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CashbackPartnersModule: ScopeDSL.() -> Unit = {
	viewModel {
		// it is the ParametersHolder for this request, forwarded unchanged. The cast throws if the
		// definition returns another type.
		CashbackPartnersViewModelDefinition().invoke(this, it) as CashbackPartnerOverviewViewModel
	}
}

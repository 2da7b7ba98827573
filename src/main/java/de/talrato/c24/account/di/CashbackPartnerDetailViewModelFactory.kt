/*
 * Koin factory that builds PartnerDetailViewModel with its concrete return type, taking every
 * dependency from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel.PartnerDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashbackPartnerDetailViewModelFactory : Function2<Scope, ParametersHolder, PartnerDetailViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): PartnerDetailViewModel {
		// Each of the four use cases is resolved by type, so every use case class needs its own
		// binding in this scope or a parent.
		return PartnerDetailViewModel(
		    app = scope.get(),
		    intentUtil = scope.get(),
		    getDiscreetModeEnabledUseCase = scope.get(),
		    requestCashbackPartnerUseCase = scope.get(),
		    getCashbackPartnerWithIdUseCase = scope.get(),
		    getAllCashbackPartnersUseCase = scope.get(),
		)
	}
}

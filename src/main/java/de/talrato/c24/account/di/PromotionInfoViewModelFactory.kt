/*
 * Koin factory that builds PromotionInfoViewModel with its concrete type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel.PromotionInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromotionInfoViewModelFactory : Function2<Scope, ParametersHolder, PromotionInfoViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): PromotionInfoViewModel {
		// The two navigation delegates and the text provider are each resolved by their
		// parameter's declared type, so each needs a binding in scope.
		return PromotionInfoViewModel(
		    app = scope.get(),
		    navigationDelegate = scope.get(),
		    accountNavigationDelegate = scope.get(),
		    textProvider = scope.get(),
		)
	}
}

/*
 * Registers PromotionInfoViewModel in a Koin scope as a factory that hands construction to
 * PromotionInfoViewModelFactory, giving a new instance on each lookup.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel.PromotionInfoViewModel
import org.koin.dsl.ScopeDSL

object PromotionInfoViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.factory<PromotionInfoViewModel>(definition = PromotionInfoViewModelFactory)
    }
}

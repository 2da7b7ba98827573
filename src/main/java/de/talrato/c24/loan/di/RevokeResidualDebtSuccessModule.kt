/*
 * Registers RevokeResidualDebtSuccessViewModel in a Koin scope as a factory, so every lookup
 * creates a new view model.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.revokeResidualDebt.success.viewmodel.RevokeResidualDebtSuccessViewModel
import org.koin.dsl.ScopeDSL

object RevokeResidualDebtSuccessModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.factory<RevokeResidualDebtSuccessViewModel>(definition = RevokeResidualDebtSuccessViewModelFactory())
    }
}

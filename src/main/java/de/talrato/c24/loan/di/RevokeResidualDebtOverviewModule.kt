/*
 * Declares RevokeResidualDebtOverviewViewModel as a Koin factory in the given scope. Construction
 * goes through the RevokeResidualDebtViewModelFactory definition.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewViewModel
import org.koin.dsl.ScopeDSL

internal object RevokeResidualDebtOverviewModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL) {
        scope.factory<RevokeResidualDebtOverviewViewModel>(definition = RevokeResidualDebtViewModelFactory)
    }
}

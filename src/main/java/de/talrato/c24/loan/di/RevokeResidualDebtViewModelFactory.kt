/*
 * Creates RevokeResidualDebtOverviewViewModel from six dependencies resolved in the scope;
 * parameters passed at injection are ignored.
 */
package de.talrato.c24.loan.di

import android.app.Application
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewViewModel
import de.talrato.c24.loan.usecases.LoanRepositoryClientF
import de.talrato.c24.loan.usecases.LoanUseCase
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LoanRepositoryClientF, LoanUseCase and ObserveLoanUseCase are each registered as a factory in
 * LoanModuleDefinition, so this view model gets its own instances of all three.
 */
val RevokeResidualDebtViewModelFactory: Scope.(ParametersHolder) -> RevokeResidualDebtOverviewViewModel = {
    RevokeResidualDebtOverviewViewModel(
      get(Application::class),
      get(LoanNavigator::class),
      get(PluralStringResources::class),
      get(LoanRepositoryClientF::class),
      get(LoanUseCase::class),
      get(ObserveLoanUseCase::class)
    )
}

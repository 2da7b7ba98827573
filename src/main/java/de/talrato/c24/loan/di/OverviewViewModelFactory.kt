/*
 * Creates LoanOverviewViewModel from six dependencies resolved in the current Koin scope, ignoring
 * the passed parameters.
 */
package de.talrato.c24.loan.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.overview.viewmodel.LoanOverviewViewModel
import de.talrato.c24.loan.usecases.LoanRepositoryClientH
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Argument order must match the constructor, and because ObserveLoanUseCase and
 * LoanRepositoryClientH are factories in LoanModuleDefinition, each view model gets fresh
 * instances.
 */
val OverviewViewModelFactory: Scope.(ParametersHolder) -> LoanOverviewViewModel = {
    LoanOverviewViewModel(
      get(Application::class),
      get(LocalSettingsHolder::class),
      get(ObserveLoanUseCase::class),
      get(LoanRepositoryClientH::class),
      get(LoanNavigator::class),
      get(PluralStringResources::class)
    )
}

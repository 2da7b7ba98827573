/*
 * Builds CustomizeLoanViewModel by resolving its five dependencies from the current Koin scope;
 * the passed parameters are ignored.
 */
package de.talrato.c24.loan.di

import android.app.Application
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.personalize.customize.usecases.LoanCustomizationUseCase
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.CustomizeLoanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creation fails if any of these types is unregistered, and because LoanCustomizationUseCase is a
 * factory in LoanModuleDefinition, each view model gets a new one.
 */
val CustomizeViewModelFactory: Scope.(ParametersHolder) -> CustomizeLoanViewModel = {
    CustomizeLoanViewModel(
      get(Application::class),
      get(ProductInfo::class),
      get(PluralStringResources::class),
      get(LoanNavigator::class),
      get(LoanCustomizationUseCase::class)
    )
}

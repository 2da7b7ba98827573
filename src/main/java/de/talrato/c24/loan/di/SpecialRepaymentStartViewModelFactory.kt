/*
 * Builds SpecialRepaymentStartViewModel from the Application and LoanNavigator found in the
 * current Koin scope, ignoring injection parameters; a missing registration makes creation fail.
 */
package de.talrato.c24.loan.di

import android.app.Application
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel.SpecialRepaymentStartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SpecialRepaymentStartViewModelFactory: Scope.(ParametersHolder) -> SpecialRepaymentStartViewModel = {
    SpecialRepaymentStartViewModel(
      get(Application::class),
      get(LoanNavigator::class)
    )
}

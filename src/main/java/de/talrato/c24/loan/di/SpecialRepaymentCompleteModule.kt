/*
 * Registers CompleteRepaymentViewModel as a Koin factory in the given scope, so each lookup yields
 * a separate instance.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentViewModel
import org.koin.dsl.ScopeDSL

object SpecialRepaymentCompleteModule : (ScopeDSL) -> Unit {

  override fun invoke(scope: ScopeDSL) {
    scope.factory<CompleteRepaymentViewModel>(definition = SpecialRepaymentCompleteViewModelFactory())
  }
}

/*
 * Registers WebAppConfirmationViewModelFactory as an unqualified factory; ScaFragmentsModule runs
 * this block inside the WebAppScaConfirmationFragment scope.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.webapp.confirmation.viewmodel.WebAppScaConfirmationViewModel
import org.koin.dsl.ScopeDSL

// $this$scope
@Suppress("UNCHECKED_CAST")
internal object WebAppConfirmationViewModelModule : Function1<ScopeDSL, Unit> {
   override fun invoke(scopeDsl: ScopeDSL) {
      scopeDsl.factory<WebAppScaConfirmationViewModel>(null, WebAppConfirmationViewModelFactory)
   }
}

/*
 * Registers WebAppVerificationViewModelFactory as an unqualified factory, so each lookup of
 * WebAppScaVerificationViewModel in the WebAppScaVerificationFragment scope creates a new
 * instance.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.webapp.verification.viewmodel.WebAppScaVerificationViewModel
import org.koin.dsl.ScopeDSL

// $this$scope
@Suppress("UNCHECKED_CAST")
internal object WebAppVerificationViewModelModule : Function1<ScopeDSL, Unit> {
   override fun invoke(scopeDsl: ScopeDSL) {
      scopeDsl.factory<WebAppScaVerificationViewModel>(null, WebAppVerificationViewModelFactory)
   }
}

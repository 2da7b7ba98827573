/*
 * Finishes a successful verification by reporting success, then popping back to the overview when
 * it was the entry point, or otherwise navigating there fresh.
 */
package de.talrato.c24.sca.pages.base.overview.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint

class NavigateToOverviewCoroutine(private val viewModel: OverviewViewModel) {
  suspend fun run() {
    viewModel.onVerificationSuccess()
    if (viewModel.entryPoint == StrongCustomerAuthenticationEntryPoint.OVERVIEW) {
      NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
    } else {
      viewModel.navigationDelegate.navigateToOverview()
    }
  }
}

/*
 * When invoked, starts BackButtonCoroutine on the fragment's view model through launchSingleJob,
 * passing the fragment's navigation delegate.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.payment.cardorder.name.viewmodel.BackButtonCoroutine
import androidx.lifecycle.viewModelScope

internal class BackNavigationAction(
  private val fragment: CardOrderNameFragment
) : () -> Unit {

  override fun invoke() {
    with(fragment.viewModel) {
      viewModelScope
        .launchSingleJob(block = BackButtonCoroutine(this, fragment.navigationDelegate, null))
    }
  }

}

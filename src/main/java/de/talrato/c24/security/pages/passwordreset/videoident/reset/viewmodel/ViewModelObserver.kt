/*
 * Observer that recomputes `resultState` on every change, ignoring the received value. Every
 * `observerType`, including any other number, takes the same action.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel

import androidx.lifecycle.Observer

class ViewModelObserver(
  private val viewModel: PasswordResetVideoIdentViewModel,
  private val observerType: Int
) : Observer<Boolean?> {

  override fun onChanged(value: Boolean?) {
    when (observerType) {
      0 -> viewModel.resultState.value = viewModel.computeResultState()
      1 -> viewModel.resultState.value = viewModel.computeResultState()
      else -> viewModel.resultState.value = viewModel.computeResultState()
    }
  }
}

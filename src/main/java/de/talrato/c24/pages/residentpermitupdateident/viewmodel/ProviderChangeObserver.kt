/*
 * Keeps visibility and navigation state of ResidentPermitIdentViewModel in sync with LiveData
 * changes, with kind choosing the branch. Kinds 0 and 1 recompute providerOptionVisible from a
 * Boolean flag or a provider, and every other kind pushes canProceed into navigationMediator.
 */
package de.talrato.c24.pages.residentpermitupdateident.viewmodel

import androidx.lifecycle.Observer
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

class ProviderChangeObserver(
  private val viewModel: ResidentPermitIdentViewModel,
  private val kind: Int, // selects which observed value this instance reacts to
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        // The cast throws ClassCastException unless the value is a Boolean, so a kind-0 instance
        // may only observe a Boolean source.
        val notInit = value as Boolean
        viewModel.providerOptionVisible.setValue(
          !notInit && viewModel.selectedProvider.getValue()?.isOptionAvailable() == true
        )
      }
      1 -> {
        val prov = value as IdentStartProvidersEnum
        // The option shows only when the new provider offers it and buttonEnabled is exactly
        // false; a null buttonEnabled keeps it hidden.
        viewModel.providerOptionVisible.setValue(
          prov.isOptionAvailable() &&
            viewModel.buttonEnabled.getValue() == false
        )
      }
      2 -> {
        viewModel.navigationMediator.setValue(viewModel.canProceed)
      }
      3 -> {
        viewModel.navigationMediator.setValue(viewModel.canProceed)
      }
      else -> {
        viewModel.navigationMediator.setValue(viewModel.canProceed)
      }
    }
  }
}

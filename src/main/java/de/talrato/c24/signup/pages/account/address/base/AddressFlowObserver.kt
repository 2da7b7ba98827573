/*
 * Wires the view model's address flows to the form. Each flow is collected in the given scope, and
 * every emitted value goes to a newly created collector or action bound to the fragment and
 * binding. Calling observe only launches the six collections and returns at once; they stop when
 * the scope is cancelled.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.databinding.AddressFormBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Collects all address [Flow]s and dispatches each state to the corresponding UI update action.
 */
internal class AddressFlowObserver(
    private val viewModel: AccountAddressViewModel,
    private val fragment: AddressBaseFragment,
    private val binding: AddressFormBinding,
) {
    suspend fun observe(scope: CoroutineScope) {
        // Inputs are sorted with the defaults comparator before errors are shown, so errors are
        // always applied in a fixed field order.
        viewModel.addressInputsFlow.distinctUntilChanged { old, new -> old == new }
            .map { it.toSortedSet(AddressInputDefaults.sortComparator) }
            .onEach { AddressErrorsCollector(fragment, binding).invoke(it) }
            .launchIn(scope)

        viewModel.cityOptionsFlow
            .onEach { AddressDropdownCollector(fragment, binding).invoke(it) }
            .launchIn(scope)

        viewModel.streetOptionsFlow
            .onEach { AddressSuggestionCollector(fragment, binding).invoke(it) }
            .launchIn(scope)

        viewModel.nextButtonText
            .onEach { SetTextAction(binding).invoke(it) }
            .launchIn(scope)

        // The validation applier stores form completeness in this flow, so the next button is
        // enabled only while the form is complete.
        viewModel.loadingFlow
            .onEach { SetEnabledAction(binding).invoke(it) }
            .launchIn(scope)

        viewModel.eventFlow
            .onEach { NavigateOnMessageAction(fragment).invoke(it) }
            .launchIn(scope)
    }
}

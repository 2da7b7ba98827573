/*
 * Starts three independent collections in the caller's scope: each value of the providers,
 * reference and sofort ident flows feeds a fresh collector object.
 */
package de.talrato.c24.signup.pages.account.legiselection

import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.LegitimationOptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserveViewModelFlows(
    private val viewModel: LegitimationOptionsViewModel,
    private val fragment: AccountLegiSelectionFragment,
    private val binding: IdentMethodSelectionBinding,
) {

    fun CoroutineScope.observe() {
        // launchIn returns at once, so observe does not suspend; the three collections end only
        // when the given scope is cancelled.
        viewModel.providers.onEach { ProviderListCollector(it, fragment, binding).collect() }.launchIn(this)
        viewModel.referenceFlow.onEach { InfoTextCollector(it, binding, fragment).collect() }.launchIn(this)
        viewModel.sofortIdentEnabled.onEach { SofortIdentNoticeCollector(it, binding).collect() }.launchIn(this)
    }
}

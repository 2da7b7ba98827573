/*
 * Shows a dialog that lists contracts the user might link and sends the user's choices back to
 * ContractLinkViewModel. Each list the view model's contractFlow emits goes into a
 * PotentialLinksAdapter. Taps on a contract tile and on the button for not linking call the view
 * model directly. Closing the toolbar goes through a LinkContractToolbarListener that holds this
 * fragment.
 */
package de.talrato.c24.insights.pages.contracts.potentiallinks

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.insights.databinding.PotentialLinksBinding
import de.talrato.c24.insights.pages.contracts.potentiallinks.adapter.PotentialLinksAdapter
import de.talrato.c24.insights.pages.contracts.potentiallinks.viewmodel.ContractLinkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkContractFragment :
    ViewModelDialogFragment<ContractLinkViewModel, PotentialLinksBinding>(
        layoutId = R.layout.fragment_contract_with_potential_links
    ) {
    override val viewModel: ContractLinkViewModel by viewModel()
    /**
     * requireContext() throws if the fragment is not attached, so this loader must first be read
     * only after attach, for example when the adapter is first built.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    private val adapter by viewWithInitialiser {
        PotentialLinksAdapter(
            onContractLinkTileClickListener = viewModel::onContractSelected,
            onDontLinkButtonClickListener = viewModel::onClickLinkNoContract,
            imageLoader = imageLoader
        )
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: ContractLinkViewModel,
        binding: PotentialLinksBinding
    ) {
        // When contractFlow is null, nothing is collected and the adapter gets no list. Otherwise
        // each emission replaces the whole list, and collection stops when the scope is cancelled.
        viewModel.contractFlow?.onEach {
            adapter.submitList(it)
        }?.launchIn(scope)
    }

    override fun bindView(view: View) = PotentialLinksBinding.bind(view)

    override fun initUI(binding: PotentialLinksBinding) {
        binding.customToolbar.setClosingCallback(LinkContractToolbarListener(this))
        binding.potentialLinksRecyclerView.adapter = adapter
        binding.potentialLinksRecyclerView.applyInsetMargins(applyBottomMargin = true)
    }
}

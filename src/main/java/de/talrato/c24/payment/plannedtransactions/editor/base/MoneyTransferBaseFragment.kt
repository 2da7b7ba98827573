package de.talrato.c24.payment.plannedtransactions.editor.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.AndroidEditorViewModel
import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.PlannedTransactionEditorViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.navigation.koinNavGraphViewModel

/**
 * Base fragment of the planned transaction screens. Once the screen's view model reports it is ready,
 * it hands the editor data view model shared across the planned transaction graph to the subclass.
 */
abstract class MoneyTransferBaseFragment<VM : PlannedTransactionEditorViewModel, B : ViewBinding>(
    @LayoutRes layoutRes: Int,
) : BasePageFragment<VM, B>(layoutRes) {

    /**
     * The editor data shared by every screen of the planned transaction graph; null until the screen's
     * view model is ready.
     */
    var moneyTransferDataViewModel: AndroidEditorViewModel? = null

    override fun observeViewModelData(owner: LifecycleOwner, viewModel: VM, binding: B) {
        collectFlows(owner.lifecycleScope, viewModel, binding)
        observeViewModel(owner, viewModel, binding)
    }

    open fun observeViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: VM, binding: B) {
        viewModel.savedStateHandle.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                // Created once per fragment and scoped to the graph's back stack entry.
                val dataViewModel = moneyTransferDataViewModel
                    ?: koinNavGraphViewModel<AndroidEditorViewModel>(R.id.nav_graph_planned_transactions_details).value
                        .also { moneyTransferDataViewModel = it }
                onViewModelReady(viewLifecycleOwner, viewModel, dataViewModel, binding)
            }
        }
    }

    /**
     * Collects the screen's flows while the view exists.
     */
    open fun collectFlows(scope: CoroutineScope, viewModel: VM, binding: B) = Unit

    /**
     * Called on every ready emission with the shared editor data.
     */
    open fun onViewModelReady(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        dataViewModel: AndroidEditorViewModel,
        binding: B,
    ) = Unit
}

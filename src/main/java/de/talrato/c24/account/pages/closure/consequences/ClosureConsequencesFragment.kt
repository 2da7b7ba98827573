/*
 * Shows the account-closure consequences as a list and forwards the next button to
 * AccountClosureConsequencesViewModel. initUI wires the toolbar, insets, RecyclerView and button.
 * observeViewModelData then binds three LiveData streams to the list, the spinner and the button,
 * all scoped to the view lifecycle. Both hooks receive base types and cast them, relying on
 * bindView returning ConsequencesBinding and on Koin providing that view model.
 */
package de.talrato.c24.account.pages.closure.consequences

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ConsequencesBinding
import de.talrato.c24.account.pages.closure.consequences.adapter.ClosureConsequencesAdapter
import de.talrato.c24.account.pages.closure.consequences.viewmodel.AccountClosureConsequencesViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosureConsequencesFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_closure_consequences) {

    override val viewModel by viewModel<AccountClosureConsequencesViewModel>()

    private val adapterList by viewWithInitialiser {
        ClosureConsequencesAdapter()
    }

    override fun bindView(view: View): ViewBinding = ConsequencesBinding.bind(view)

    override fun initUI(binding: ViewBinding) = with(binding as ConsequencesBinding) {
        toolbar.setClosingCallback(ClosureConsequencesToolbarListener(this@ClosureConsequencesFragment))

        // Insets are applied as margins on the top, right and bottom only, and the left edge is
        // left unchanged.
        constraintLayout.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true, applyLeftMargin = false)

        consequencesRecyclerView.adapter = adapterList
        // A fixed size lets RecyclerView skip laying itself out again when the adapter contents
        // change.
        consequencesRecyclerView.setHasFixedSize(true)
        consequencesRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        consequencesNextButton.setOnClickListener {
            viewModel.onNext()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        with(viewModel as AccountClosureConsequencesViewModel) {
            val consequencesBinding = binding as ConsequencesBinding

            errorMessage.observe(viewLifecycleOwner) {
                adapterList.submitList(it)
            }

            // While the state is true, the spinner shows and Next is disabled, so onNext cannot be
            // triggered again from the button during loading.
            consequencesState.observe(viewLifecycleOwner) {
                consequencesBinding.loadingSpinner.isVisible = it
                consequencesBinding.consequencesNextButton.isEnabled = !it
            }

            // Each emitted value is passed directly to the button's setLoading.
            navigationEvent.observe(viewLifecycleOwner) {
                consequencesBinding.consequencesNextButton.setLoading(it)
            }
        }
    }
}

/*
 * Hosts the budget creation screen. initUI connects each input and button to the view model or to
 * small listener classes, and observeViewModelData pushes the view model's flows back into the
 * layout. Both methods receive the base ViewBinding and view model types and cast them to
 * BudgetCreateBinding and BudgetCreateViewModel, so passing any other types throws a
 * ClassCastException. Budget data chosen on another screen arrives as a fragment result and is
 * handed to setBudgetData.
 */
package de.talrato.c24.insights.pages.budgets.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.EditorActionListener
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.data.budgets.BudgetData
import de.talrato.c24.insights.databinding.BudgetCreateBinding
import de.talrato.c24.insights.pages.AnalysisFilterFragment
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetCreateFragment : AnalysisFilterFragment<ViewBinding, BaseViewModel>(R.layout.fragment_budget_create) {

    /**
     * Koin resolves the view model lazily on first access and scopes it to this fragment.
     */
    override val viewModel: BudgetCreateViewModel by viewModel()

    override fun bindView(view: View): ViewBinding {
        return BudgetCreateBinding.bind(view)
    }

    override fun initUI(viewBinding: ViewBinding) {
        val binding = viewBinding as BudgetCreateBinding
        binding.toolbar.setClosingCallback(ToolbarCloseListener(this))
        // The system back press is routed to viewModel.cancel().
        addBackPressCallback { viewModel.cancel() }
        binding.saveButton.setDebouncedClickAction(LaunchPromoSheetAction(this))
        binding.itemIcon.setDebouncedClickAction(NavigateToIconSelectionAction(this))
        binding.deleteButton.setDebouncedClickAction(LaunchBudgetJobAction(this))
        binding.nameInput.addTextChangedListener(BudgetCreateNameWatcher(this))
        binding.nameInput.setOnEditorActionListener(EditorActionListener(binding, 3))
        // The categories and accounts fields take touches through the same listener class, told
        // apart by its second argument (0 or 1), and both hide their cursor.
        binding.categoriesInput.setOnTouchListener(BudgetCreateTouchListener(this, 0))
        binding.categoriesInput.isCursorVisible = false

        binding.accountsInput.setOnTouchListener(BudgetCreateTouchListener(this, 1))
        binding.accountsInput.isCursorVisible = false

        binding.limitInput.setTitle(getString(R.string.budget_create_limit_hint))
        // The limit field feeds amounts into onBudgetLimitChanged, and amountFlow writes values
        // back through AmountUpdateLambda, so the field is updated in both directions.
        binding.limitInput.onChange = { amount -> viewModel.onBudgetLimitChanged(amount) }
        binding.limitInput.setOnEditorActionListener {
            closeKeyboard()
        }
    }

    override fun observeViewModelData(lifecycleOwner: LifecycleOwner, vm: BaseViewModel, viewBinding: ViewBinding) {
        val viewModel = vm as BudgetCreateViewModel
        val binding = viewBinding as BudgetCreateBinding

        // The dialogs, chips, icon, errors and the delete button follow the view model too.
        lifecycleOwner.lifecycleScope.launch(block = CollectViewModelFlowsCoroutine(this, viewModel, binding))
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an update that is still running when a newer value arrives, so
            // only the latest value reaches the view.
            launch { viewModel.nameTextFlow.collectLatest(NameTextUpdateLambda(binding)) }
            launch { viewModel.amountFlow.collectLatest(AmountUpdateLambda(binding)) }
            launch { viewModel.budgetNameFlow.collectLatest(BudgetNameUpdateLambda(binding)) }
            launch { viewModel.isLoadingFlow.collectLatest(LoadingUpdateLambda(binding)) }
            launch {
                // Every emission triggers checkBudget; the handler ignores the emitted value
                // itself.
                viewModel.validationState.collect { ValidationChangedHandler(this@BudgetCreateFragment).invoke(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it exists while this fragment sits in the
        // back stack, and results set for this key are delivered once the fragment is at least
        // started. If the parcelable is missing, a default BudgetData() is used instead.
        setFragmentResultListener("BUDGET_DATA") { _, bundle ->
            val budgetData = bundle.getParcelable<BudgetData>("BUDGET_DATA_BUNDLE_KEY")
            viewModel.setBudgetData(budgetData ?: BudgetData(), false)
        }
    }

    companion object
}

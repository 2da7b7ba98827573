package de.talrato.c24.account.pages.accountPlanChange.plans

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SecurityTabsBinding
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlanSelectionPagerAdapter
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel2
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.views.synchronizedscrollview.ScrollListenerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Plan selection: one tab and pager page per selling proposition. The pages themselves are
 * AccountPlanChangeSelectionPagerFragment instances built by [PlanSelectionPagerAdapter].
 */
class AccountPlanChangeSelectionFragment :
    ViewModelDialogFragment<AccountPlanChangePlansViewModel2, SecurityTabsBinding>(
        R.layout.fragment_account_plan_change_selection,
    ) {

    /**
     * Resolved in this fragment's Koin scope, with the fragment as its view model store.
     */
    internal val viewModelDelegate: Lazy<AccountPlanChangePlansViewModel2> =
        lazy(LazyThreadSafetyMode.NONE, SelectionViewModelLazy(this, null, FragmentSupplier(this), null, null))

    /**
     * Set by PagesUpdateCollector each time the pages arrive; the pager shows this adapter.
     */
    var adapter: PlanSelectionPagerAdapter? = null

    /**
     * The app bar offset listeners of the pages, so that all pages scroll their headers together.
     */
    val scrollListenerRegistry = ScrollListenerRegistry()

    override val viewModel: AccountPlanChangePlansViewModel2
        get() = viewModelDelegate.value

    override fun bindView(view: View) = SecurityTabsBinding.bind(view)

    override fun initUI(binding: SecurityTabsBinding) {
        binding.customToolbar.setClosingCallback(PlansToolbarListener(this))
        binding.viewPager.registerOnPageChangeCallback(PlansPageChangeListener(this))
        // Both error tiles retry the same way: skeleton first, then a new load.
        binding.errorTile.setOnClickListener(SelectionClickListener(this))
        binding.errorTileBig.setOnClickListener(SelectionClickListener(this))
        addBackPressCallback(backPressCallback = BackNavigationAction(this))
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: AccountPlanChangePlansViewModel2,
        binding: SecurityTabsBinding,
    ) {
        viewModel.uiState.onEach(ErrorStateCollector(this, binding)).launchIn(scope)
        viewModel.headerVisible.onEach(InputStateCollector(binding)).launchIn(scope)
        viewModel.pendingPlan.onEach(PagesUpdateCollector(this, binding)).launchIn(scope)
        viewModel.eventChannel.receiveAsFlow().onEach(PageSelectionCollector(binding)).launchIn(scope)
    }
}

/*
 * Hosts the account statement screen. initUI binds the layout and sets up the toolbar, back press,
 * pull-to-refresh and list adapter, and observeViewModelData connects the view model's LiveData
 * and flows to small observer classes. User input goes out through AccountStatementCallbacks and
 * the refresh listener, which launch view-model jobs. State comes back through uiStateLiveData
 * into the adapter, and through the flows into the spinner, the progress bar and the scroll
 * position. Both methods cast the view model to AccountStatementViewModel and the binding to
 * AccountStatementBinding, so a subclass must supply a matching view model or the casts throw
 * ClassCastException.
 */
package de.talrato.c24.account.pages.accountStatements

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AccountStatementBinding
import de.talrato.c24.account.pages.accountStatements.adapter.AccountStatementAdapter
import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementViewModel
import de.talrato.c24.account.pages.accountStatements.viewModel.RetryClickedAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FragmentDelegates
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.onEach

/**
 * Fragment for the Account Statement page.
 */
abstract class AbstractAccountStatementFragment<T : AccountStatementViewModel> :
    BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_account_statement) {

    override val hasLightStatusBar = true

    /**
     * Created through FragmentDelegates.viewWithInitialiser with AdapterFactory, which builds the
     * adapter around adapterListener, so header, download and error clicks from list rows reach
     * AccountStatementCallbacks.
     */
    val adapter: AccountStatementAdapter by FragmentDelegates.viewWithInitialiser(this, AdapterFactory(this))

    val adapterListener = AccountStatementCallbacks(this)

    override fun bindView(view: View) = AccountStatementBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        binding as AccountStatementBinding

        binding.customToolbar.setClosingCallback(AccountStatementsToolbarCallbacks(this))

        addBackPressCallback(backPressCallback = PopBackOrOverviewAction(this))

        with(binding) {
            swipeRefresh.apply {
                setColorSchemeResources(R.color.primary_blue_alpha_10)
                // A pull launches the same RetryClickedAction job as the error row's retry, and
                // the spinner stays until retryFlow emits false to RefreshingObserver.
                setOnRefreshListener {
                    val accountViewModel = viewModel as AccountStatementViewModel
                    with(accountViewModel) {
                        accountViewModel.viewModelScope.launchSingleJob(block = RetryClickedAction(accountViewModel, null))
                    }
                }
                setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.backgroundBox))
            }
            root.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

            accountStatementRecyclerView.apply {
                adapter = this@AbstractAccountStatementFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, and each flow is collected in that owner's
     * lifecycleScope, so each new view gets its own set of observers tied to that view's
     * lifecycle.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        val vm = viewModel as AccountStatementViewModel
        val bnd = binding as AccountStatementBinding

        vm.uiStateLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(AccountStatementsListObserver(this, vm))
        )

        vm.accountIdData.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(TitleObserver(bnd))
        )

        CoroutineUtils.launchIn(vm.retryFlow.onEach(RefreshingObserver(bnd)), viewLifecycleOwner.lifecycleScope)
        CoroutineUtils.launchIn(vm.loadingFlow.onEach(ProgressVisibilityObserver(bnd)), viewLifecycleOwner.lifecycleScope)
        CoroutineUtils.launchIn(vm.eventFlow.onEach(ScrollToTopCollector(bnd)), viewLifecycleOwner.lifecycleScope)

        // pdfLiveData carries a Boolean that AccountNameVisibilityObserver reads as whether this
        // is the main account.
        vm.pdfLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(AccountNameVisibilityObserver(bnd, this))
        )
    }
}

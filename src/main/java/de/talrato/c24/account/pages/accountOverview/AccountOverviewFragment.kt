/*
 * Shows the account overview list and connects it to AccountOverviewViewModel. initUI sets up the
 * toolbar callback, the RecyclerView, back handling and a Compose bottom sheet, and holds back the
 * enter transition until the first pre-draw. observeViewModelData attaches one observer per view
 * model stream, bound to the view lifecycle. Those observers and the helper objects receive the
 * fragment or its binding so they can act on it.
 */
package de.talrato.c24.account.pages.accountOverview

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AccountOverviewBinding
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Overview Page for user's accounts
 */
class AccountOverviewFragment :
    BasePageFragment<AccountOverviewViewModel, AccountOverviewBinding>(R.layout.fragment_account_overview) {

    override val viewModel: AccountOverviewViewModel by viewModel()

    /**
     * The fragment is passed as the Koin parameter, so the navigator is bound to this fragment
     * instance.
     */
    private val navigator: AppNavigator by inject { parametersOf(this) }

    internal val closingCallback = ItemActionHandler(this)
    /**
     * Koin's inject is lazy, so requireContext runs only on first access, and that access must
     * happen while the fragment is attached or it throws.
     */
    internal val injectedLazy: Lazy<ImageLoader> = inject { parametersOf(requireContext()) }
    internal val adapter by viewWithInitialiser(AdapterProvider(this))

    override fun bindView(view: View): AccountOverviewBinding = AccountOverviewBinding.bind(view)

    override fun initUI(binding: AccountOverviewBinding) {
        binding.customToolbar.setClosingCallback(AccountOverviewToolbarListener(this))

        // A postponed enter transition stays held until startPostponedEnterTransition is called,
        // and nothing else in this method calls it, so it depends on the pre-draw listener below.
        postponeEnterTransition()

        // Runs once, right before the root view is drawn
        val container = binding.root
        OneShotPreDrawListener.add(container, AccountOverviewPostponedEnterRunnable(container, this))

        binding.accountOverviewRecyclerView.run {
            // Inside run, a bare adapter would refer to the RecyclerView's own property, so the
            // qualified this selects the fragment's adapter.
            adapter = this@AccountOverviewFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // Right, top and bottom insets are requested; no left flag is passed.
            applyInsetPaddings(applyRightPadding = true, applyTopPadding = true, applyBottomPadding = true)
        }

        // Registered through the base class helper, so the PopBackStackAction handles the system
        // back press for this page.
        addBackPressCallback(backPressCallback = PopBackStackAction(this))

        binding.editRelationshipBottomSheetComposeView.setContent {
            ComposeContent(this@AccountOverviewFragment)()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountOverviewViewModel,
        binding: AccountOverviewBinding
    ) {
        // distinctUntilChanged drops an emission that equals the previous value, so the list
        // observer runs only when the account data really changes.
        viewModel.mediator.distinctUntilChanged().observe(viewLifecycleOwner, AccountListObserver(this))
        viewModel.mutableSnackbars.observe(viewLifecycleOwner, AccountEditEventObserver(this))
        // Every observer uses viewLifecycleOwner, so each is removed when the view is destroyed
        // and re-added when the view is recreated.
        viewModel.mutableErrors.observe(viewLifecycleOwner, LoadingObserver(binding))
        viewModel.isLoading.observe(viewLifecycleOwner, AltLoadingObserver(binding))
        viewModel.mutableEvents.observe(viewLifecycleOwner, PageIndexObserver(this))
        viewModel.accountInfoCopyHelper.viewModelStore.observe(
            viewLifecycleOwner,
            AltPageIndexObserver(this)
        )
        viewModel.mutableAlerts.observe(viewLifecycleOwner, AlertEventObserver(this))
        viewModel.mutableDialogs.observe(
            viewLifecycleOwner,
            AlertWithActionsObserver(this, viewModel)
        )
    }

    companion object {
        /**
         * Callable without an instance; requireContext inside throws if the fragment is no longer
         * attached.
         */
        fun showToast(fragment: AccountOverviewFragment, messageRes: Int) {
            ImageToast(
                context = fragment.requireContext(),
                text = fragment.getString(messageRes),
                yOffset = 64,
            ).playAnimationAndShow()
        }
    }
}

package de.talrato.c24.account.pages.accountPlanChange.plans

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor
import de.talrato.c24.account.databinding.AccountPlanBenefitBinding
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.PlansAdapter
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.ensureHashPrefix
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.navigation.isNightMode
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonUiCompose.components.buttons.ButtonFullRenderer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.synchronizedscrollview.OnScrollChangedListener
import de.talrato.c24.commonui.views.synchronizedscrollview.ScrollListenerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One page of the plan selection pager: header, benefit list and change button of one selling
 * proposition. The collapsing headers of all pages scroll together through the registry of the
 * parent [AccountPlanChangeSelectionFragment].
 */
class AccountPlanChangeSelectionPagerFragment :
    ViewModelDialogFragment<AccountPlanChangePlansViewModel, AccountPlanBenefitBinding>(
        R.layout.fragment_account_plan_change_selection_pager,
    ) {

    /**
     * Each page has its own view model, resolved in this fragment's Koin scope.
     */
    internal val viewModelDelegate: Lazy<AccountPlanChangePlansViewModel> =
        lazy(LazyThreadSafetyMode.NONE, PagerViewModelLazy(this, null, FragmentSupplier(this), null, null))

    val adapterDelegate: PlansAdapter by viewWithInitialiser(PlansAdapterFactory(this))

    /** The app bar offset last applied to this page, so equal offsets are skipped. */
    var scrollOffset: Int = 0

    /** Moves this page's app bar when another page scrolls. */
    val primarySynchronizable: OnScrollChangedListener = HeaderOffsetListener(this)

    /** The registry shared by all pages of the parent selection, or null outside of it. */
    val parentPrimarySync: ScrollListenerRegistry?
        get() = (parentFragment as? AccountPlanChangeSelectionFragment)?.scrollListenerRegistry

    override val viewModel: AccountPlanChangePlansViewModel
        get() = viewModelDelegate.value

    override fun bindView(view: View) = AccountPlanBenefitBinding.bind(view)

    override fun initUI(binding: AccountPlanBenefitBinding) {
        binding.recyclerView.adapter = adapterDelegate
        binding.appBar.addOnOffsetChangedListener(ScrollOffsetSyncListener(this))
        parentPrimarySync?.listeners?.add(primarySynchronizable)
        // The change button is the compose slot's click-effect button (BottomBarStateBinder shows it on pages that
        // offer a change), drawn from contentState: its words, its spinner while the change starts, its colour.
        binding.buttons.primaryButton.isVisible = false
        binding.buttons.composeView.setContent {
            val state by viewModel.contentState.collectAsState()
            ButtonFullRenderer(
                state.buttonText?.buttonText.orEmpty(), true, state.clickEffectText, Modifier, { viewModel.onPrimaryButtonClicked() },
                state.showClickEffect, state.isLoading,
                state.buttonColor?.let { Color(android.graphics.Color.parseColor(resolveBackgroundColor(this, it))) }?.value?.toLong()
                    ?: AppTheme.colors.buttonContainer.value.toLong(),
            )()
        }
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: AccountPlanChangePlansViewModel,
        binding: AccountPlanBenefitBinding,
    ) {
        val headerBinder = HeaderStateBinder(binding, this)
        val bottomBarBinder = BottomBarStateBinder(binding)
        val listSubmitter = PlansListSubmitter(this)
        viewModel.headerState.onEach { headerBinder.bind(it) }.launchIn(scope)
        viewModel.alertState.onEach { bottomBarBinder.bind(it) }.launchIn(scope)
        viewModel.itemsState.onEach { listSubmitter.submit(it) }.launchIn(scope)
        viewModel.navigationChannel.receiveAsFlow().onEach { dialogData ->
            showAlertDialog(dialogData, { viewModel.onCancelDowngradeConfirmed() })
        }.launchIn(scope)
        viewModel.snackbarChannel.receiveAsFlow().onEach { showImageToast(it, R.drawable.ic_check_circle) }.launchIn(scope)
    }

    override fun onDestroyView() {
        parentPrimarySync?.listeners?.remove(primarySynchronizable)
        super.onDestroyView()
    }

    companion object {
        /**
         * The color string of [color] for the fragment's theme (dark or light), with a leading
         * "#" for Color.parseColor.
         */
        @JvmStatic
        fun resolveBackgroundColor(fragment: Fragment, color: SellingPropositionColor): String {
            val colorString = if (fragment.requireContext().isNightMode()) {
                color.darkColor
            } else {
                color.lightColor
            }
            return colorString.trim().ensureHashPrefix()
        }
    }
}

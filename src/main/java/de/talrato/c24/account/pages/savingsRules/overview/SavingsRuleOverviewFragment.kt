/*
 * Lists savings rules in a dialog fragment with a toolbar, pull-to-refresh and an add button. The
 * view model's flows drive the screen: items go to the list adapter, and the loading and
 * refreshing flags go to the toolbar, the add button and the refresh spinner. Tapping a rule looks
 * it up by group UUID and opens the details screen for its type. An error action from the list
 * reruns the rule load. bindView produces the SavingsRuleAddListBinding, which initUI and
 * bindViewModelAsync cast back from ViewBinding.
 */
package de.talrato.c24.account.pages.savingsRules.overview

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SavingsRuleAddListBinding
import de.talrato.c24.account.pages.savingsRules.overview.adapter.SavingsRulesOverviewAdapter
import de.talrato.c24.account.pages.savingsRules.overview.adapter.SavingsRuleOverviewAdapterListener
import de.talrato.c24.account.pages.savingsRules.overview.viewModel.LoadRulesCoroutine
import de.talrato.c24.account.pages.savingsRules.overview.viewModel.SavingsRuleOverviewViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class SavingsRuleOverviewFragment : ViewModelDialogFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_savings_rule_overview) {
    override val viewModel: SavingsRuleOverviewViewModel by viewModel()
    /**
     * Resolved lazily with the fragment's context as a parameter, so its first use must happen
     * while the fragment is attached, because requireContext throws otherwise.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }
    private val adapterListener: SavingsRuleOverviewAdapterListener = object : SavingsRuleOverviewAdapterListener {
        override fun onRuleSelected(ruleId: String) {
            viewModel.apply {
                // The tapped id is matched against each rule's groupUuid. If no rule matches, the
                // tap is ignored.
                val rule = rules.find { it.groupUuid == ruleId } ?: return@apply
                when (rule.type) {
                    SavingsRuleTypeV2.RoundingUp -> {
                        // Each of these three types opens its details screen only when the check
                        // for its own feature flag returns false. Any other rule type does
                        // nothing.
                        if (!GlobalContext.get().get<AppConfigRepository>()
                            .isFeatureEnabledForNavigation(appNavigator = navigationDelegate, FeatureEnum.SavingsRuleRoundingUp2, true, false, false, false)
                        ) {
                            navigationDelegate.navigateToRoundingUpRuleDetails(rule)
                        }
                    }
                    SavingsRuleTypeV2.SalarySplit -> {
                        if (!GlobalContext.get().get<AppConfigRepository>()
                            .isFeatureEnabledForNavigation(appNavigator = navigationDelegate, FeatureEnum.SavingsRuleSalarySplit2, true, false, false, false)
                        ) {
                            navigationDelegate.navigateToSalarySplitRuleDetails(rule)
                        }
                    }
                    SavingsRuleTypeV2.Surplus -> {
                        if (!GlobalContext.get().get<AppConfigRepository>()
                            .isFeatureEnabledForNavigation(appNavigator = navigationDelegate, FeatureEnum.SavingsRuleSurplus2, true, false, false, false)
                        ) {
                            navigationDelegate.navigateToSurplusRuleDetails(rule)
                        }
                    }
                    else -> Unit
                }
            }
        }

        override fun onErrorAction(type: DashboardPageSource) {
            // The error source type is not used. The rule load is relaunched in the view model's
            // scope, so it keeps running even if this fragment's view goes away.
            viewModel.viewModelScope.launch(block = LoadRulesCoroutine(viewModel))
        }
    }
    private val recyclerAdapter: SavingsRulesOverviewAdapter by viewWithInitialiser { SavingsRulesOverviewAdapter(adapterListener, imageLoader) }

    override fun bindView(view: View): ViewBinding {
        return SavingsRuleAddListBinding.bind(view)
    }

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BasePageViewModel,
        binding: ViewBinding
    ) {
        viewModel.apply {
            // Both casts throw ClassCastException if other types are passed. The code below needs
            // the concrete view model and binding.
            this as SavingsRuleOverviewViewModel

            binding as SavingsRuleAddListBinding

            // Each flow is collected in the given scope and stops being observed when that scope
            // is cancelled.
            uiItems.onEach {
                recyclerAdapter.submitList(it)
            }.launchIn(scope)
            isLoading2.onEach { isLoading ->
                binding.customToolbar.setLoading(isLoading)
            }.launchIn(scope)
            // The add button is visible while isSettingsLoading emits true and hidden while it
            // emits false.
            isSettingsLoading.onEach { settingsLoading ->
                binding.addButton.isVisible = settingsLoading
            }.launchIn(scope)

            isRefreshing.onEach { state ->
                binding.swipeToRefresh.isRefreshing = state
            }.launchIn(scope)
        }
    }

    override fun initUI(binding: ViewBinding) {
        binding as SavingsRuleAddListBinding
        // The toolbar's closing callback receives this fragment through OverviewToolbarListener.
        binding.customToolbar.setClosingCallback(OverviewToolbarListener(this))

        // The target depends on isLoading at the moment of the tap: true opens rule selection, and
        // any other value opens the pocket-required screen.
        binding.addButton.setDebouncedClickAction {
            when (viewModel.isLoading) {
                true -> viewModel.accountNavigationDelegate.navigateToSavingsRuleSelection()
                else -> viewModel.accountNavigationDelegate.navigateToSavingsRulePocketRequired()
            }
        }

        binding.recyclerView.run {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The refresh spinner uses a single scheme colour from this array, drawn on the
        // backgroundBox colour.
        val colorResArray: IntArray = intArrayOf(R.color.primary_blue_alpha_10)
        binding.swipeToRefresh.run {
            setColorSchemeResources(*colorResArray)
            setOnRefreshListener { viewModel.onRefresh() }
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.backgroundBox))
            // Insets are applied without the left margin, the same as for the add button below.
            applyInsetMargins(applyLeftMargin = false)
        }

        binding.addButton.applyInsetMargins(applyLeftMargin = false)
    }

    /**
     * Set to false, so this screen does not close the keyboard when it is destroyed.
     */
    override var closeKeyboardOnDestroy: Boolean = false
}

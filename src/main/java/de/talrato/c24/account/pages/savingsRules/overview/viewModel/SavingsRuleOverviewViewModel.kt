package de.talrato.c24.account.pages.savingsRules.overview.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.overview.dataManager.SavingsRulesDataManager
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleAccountData
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleCardData
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleHeaderData
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleSalarySplitData
import de.talrato.c24.account.pages.savingsRules.overview.delegate.SavingsRuleTitleData
import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRefreshUseCase
import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRepositoryHolder
import de.talrato.c24.account.pages.savingsRules.overview.useCases.SavingsRuleRepositoryWrapper
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayNegative
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.savingsrule.overview.MergedRoundingUpRule
import de.talrato.c24.base.data.savingsrule.overview.MergedSalarySplitRule
import de.talrato.c24.base.data.savingsrule.overview.MergedSurplusRule
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem
import de.talrato.c24.base.delegates.ItemIdentityDelegate
import de.talrato.c24.base.delegates.pictureContent.PictureContentData
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountsAndPocketsFlowUseCase
import de.talrato.c24.base.usecases.card.CardFlow
import de.talrato.c24.base.usecases.card.CardNameDependencies
import de.talrato.c24.base.usecases.card.CardPreloadUseCase
import de.talrato.c24.base.usecases.pocket.RequestPocketsUseCase
import de.talrato.c24.base.util.PluralStringResources

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SavingsRuleOverviewViewModel(
    app: Application,
    val textProvider: PluralStringResources,
    private val requestAllSavingsRuleDataUseCase: SavingsRuleRefreshUseCase,
    private val dataManager: SavingsRulesDataManager,
    val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    getAllSavingsRulesUseCase: SavingsRuleRepositoryHolder,
    getSavingsRuleSettingsUseCase: SavingsRuleRepositoryWrapper,
    getAllAccountsUseCase: AccountsAndPocketsFlowUseCase,
    getAllCardsUseCase: CardNameDependencies,
    requestPocketsUseCase: RequestPocketsUseCase,
    private val requestAllCardsUseCase: CardPreloadUseCase
) : BasePageViewModel(app) {
    var isInitialized: Boolean = false

    override var trackingScreen: String = "savingsRuleOverview"

    val uiItems = MutableStateFlow<List<DiffItem>>(emptyList())
    val isRefreshing = MutableStateFlow(false)
    val isSettingsLoading = MutableStateFlow(false)
    internal val isLoading = MutableStateFlow(false)
    internal val status = SavingsRuleOverviewStatus()

    internal var rules: List<SavingsRuleItem> = emptyList()

    suspend fun reloadSavingsRules(isRefresh: Boolean) {
        // Card preloading is best effort: runCatching swallows any failure here, so the rule
        // reload below always runs.
        runCatching {
            requestAllCardsUseCase.preloadCards()
        }
        try {
            // With rules already on screen the list stays visible and only the loading flag is
            // raised; the skeleton is used only when nothing has been shown yet.
            val hasRules = !status.rules.isNullOrEmpty()

            when {
                isRefresh -> isRefreshing.value = true
                hasRules -> isLoading.value = true
                else -> {
                    status.loadingState = LoadingState.Skeleton
                    isSettingsLoading.value = false
                    // Renders the skeleton right away so it is visible while the network request
                    // below is pending.
                    buildItems()
                }
            }

            requestAllSavingsRuleDataUseCase.refresh()

            // Reached only when the refresh did not throw; the catch blocks set the error states
            // instead.
            status.loadingState = LoadingState.None
        } catch (exception: NetworkException) {
            AccountScreenUtils.logInfo(
                this,
                "[SavingsRuleOverviewViewModel] UnknownNetworkErrorException was caught"
            )
            status.loadingState = LoadingState.Error
        } catch (exception: NetworkFailureException) {
            AccountScreenUtils.logInfo(
                this,
                "[SavingsRuleOverviewViewModel] BadConnectionException was caught"
            )
            status.loadingState = LoadingState.NetworkError
        } finally {
            isLoading.value = false
            isRefreshing.value = false
            buildItems()
        }
    }

    fun buildItems() {
        val items = ArrayList<DiffItem>()
        val savingsRules = status.rules
        val textProvider = dataManager.textProvider

        // Branch order matters: existing rules always win over loading states, and a null rule
        // list with no skeleton yields an empty screen.
        when {
            !savingsRules.isNullOrEmpty() -> {
                // With rules present the loading or error state is shown as a header, so a failed
                // refresh keeps the existing rules visible.
                dataManager.addLoadingStateHeader(items, status.loadingState, 16, 16)
                // One section per savings target, split by rule type
                savingsRules
                    .sortedWith(compareBy<SavingsRuleItem> { it.targetName }.thenBy { it.targetId })
                    .groupBy { it.targetId }
                    .forEach { (_, targetRules) ->
                        val hasSettings = status.hasSettings
                        // hasSettings is read once per target and passed to every card in that
                        // section.
                        val groupItems = ArrayList<DiffItem>()
                        val firstRule = targetRules.first()
                        groupItems.add(
                            SavingsRuleHeaderData(
                                textProvider.getFormattedString(
                                    R.string.savings_rule_overview_saving_target,
                                    firstRule.targetName
                                ),
                                firstRule.targetIcon,
                                firstRule.targetIban
                            )
                        )

                        // Types appear in their natural sort order, one title per type.
                        targetRules
                            .sortedBy { it.type }
                            .groupBy { it.type }
                            .forEach { (_, typeRules) ->
                                groupItems.add(
                                    SavingsRuleTitleData(
                                        textProvider.getString(typeRules.first().type.titleRes),
                                        typeRules.first().targetId
                                    )
                                )

                                // Each filter keeps only its own rule class, so every type group
                                // renders just the matching cards.
                                typeRules.filterIsInstance<MergedRoundingUpRule>()
                                    .sortedWith(
                                        compareBy<MergedRoundingUpRule> { it.sourceName }
                                            .thenBy { it.roundingUpRule.roundingAmount.value }
                                            .thenBy { it.targetId }
                                            .thenBy { it.id }
                                    )
                                    .forEach { rule ->
                                        val roundingText = textProvider.getFormattedString(
                                            R.string.savings_rule_overview_saving_source_rounding_up,
                                            formatCurrency(rule.roundingUpRule.roundingAmount.value)
                                        )
                                        groupItems.add(
                                            SavingsRuleCardData(
                                                rule.card,
                                                rule.sourceName,
                                                roundingText,
                                                rule.id,
                                                hasSettings
                                            )
                                        )
                                    }

                                typeRules.filterIsInstance<MergedSalarySplitRule>()
                                    .sortedWith(
                                        compareBy<MergedSalarySplitRule> { it.sourceName }.thenBy { it.id }
                                    )
                                    .forEach { rule ->
                                        // Fixed amounts are shown as currency, otherwise as share
                                        val formattedValue = if (rule.isFixedAmount) {
                                            // A value that does not parse as a number gives null,
                                            // and that rule is skipped below.
                                            rule.value.toDoubleOrNull()?.let { formatCurrency(it) }
                                        } else {
                                            rule.value.toDoubleOrNull()?.let { formatIntradayNegative(it, textProvider) }
                                        }
                                        if (formattedValue != null) {
                                            groupItems.add(
                                                SavingsRuleSalarySplitData(
                                                    rule.id,
                                                    formattedValue,
                                                    rule.sourceName,
                                                    hasSettings
                                                )
                                            )
                                        }
                                    }

                                typeRules.filterIsInstance<MergedSurplusRule>()
                                    .sortedWith(
                                        compareBy<MergedSurplusRule> { it.sourceName }.thenBy { it.sourceIban }
                                    )
                                    .forEach { rule ->
                                        val surplusRule = rule.surplusRule
                                        // Unlike salary split rules, a surplus rule with an
                                        // unparseable amount is still listed; the null goes
                                        // straight into the format call.
                                        val amount = surplusRule.amount.toDoubleOrNull()
                                        val amountText = textProvider.getFormattedString(
                                            R.string.savings_rule_overview_saving_source_surplus_amount,
                                            amount?.let { formatCurrency(it) }
                                        )
                                        val dateText = textProvider.getFormattedString(
                                            R.string.savings_rule_overview_saving_source_surplus_date,
                                            surplusRule.date
                                        )
                                        groupItems.add(
                                            SavingsRuleAccountData(
                                                rule.sourceIcon,
                                                rule.sourceName,
                                                rule.id,
                                                amountText,
                                                dateText,
                                                rule.sourceIban,
                                                hasSettings
                                            )
                                        )
                                    }
                            }

                        // Applied to one target's items only, so corner styling is computed per
                        // section.
                        groupItems.applyCornerTypes()
                        items.addAll(groupItems)
                        items.add(SpaceDelegateData(16))
                    }
                // Extra space after the last section.
                MobileNumberVerificationHelpers.addSpace(80, items)
            }

            // The skeleton is shown only when there are no rules to display.
            status.loadingState == LoadingState.Skeleton -> items.add(ItemIdentityDelegate())

            // Requires an empty list, not null, so the empty picture appears only after rules were
            // delivered and the load finished without error.
            savingsRules?.isEmpty() == true && status.loadingState == LoadingState.None -> {
                val title = textProvider.getString(R.string.savings_rule_overview_standing_empty_title)
                val body = textProvider.getString(R.string.savings_rule_overview_standing_empty_body)
                items.add(PictureContentData(R.drawable.ic_savings_rule_general, title, body))
            }

            // Empty rules with an error or other state show the loading-state items instead of the
            // empty picture.
            savingsRules?.isEmpty() == true -> dataManager.addLoadingStateItems(items, status.loadingState)
        }

        uiItems.value = items
    }

    override fun onCreate(savedInstanceState: Bundle) {
    }

    init {
        viewModelScope.launch {
            reloadSavingsRules(false)
        }

        val accountFlow = getAllAccountsUseCase.observeAccountsAndPockets()
        val cardsFlow = CardFlow(getAllCardsUseCase.cardRepository.observeCards(), getAllCardsUseCase)
        combine(
            accountFlow,
            cardsFlow,
            getAllSavingsRulesUseCase.repository.observeRules(),
        ) { base, cards, savingsRules ->
            (base.accounts + base.pockets).associate {
                it.iban to it.iconData
            } + cards.associate { card ->
                card.maskedIban to card.mainDisplayImageData
            } to savingsRules
        }
            .onEach { (iconMapper, savingsRules) ->
                this.rules = savingsRules.mapNotNull { rule -> rule.toSavingsRuleItem(iconMapper) }
            }
            .launchIn(viewModelScope)

        // status.rules is assigned only here, so new rules from the combined flow reach the screen
        // only with the next settings emission.
        getSavingsRuleSettingsUseCase.repository.observeSettings().onEach { settings ->
            status.rules = rules
            status.hasSettings = settings.roundingUpRuleEnabled
            buildItems()
        }.launchIn(viewModelScope)

        // Runs in the application scope, so the pocket request is not cancelled when this view
        // model is cleared.
        launchInApplicationScope {
            requestPocketsUseCase()
        }
    }
}

/*
 * Keeps the list of items for the savings rule overview screen in a state flow and rebuilds that
 * list from a shared status object. On creation it starts a first load of rule data. It also
 * combines the account, card and active rule streams and passes each combined value to
 * BuildSavingsRuleItemsLambda and ReloadRulesCoroutine. It watches the settings stream through
 * RulesOverviewCollector. reloadSavingsRules sets the refresh or loading flags and the loading
 * state around a network refresh, then always calls buildItems. buildItems groups rules by target
 * and then by type, or shows skeleton, empty or error items.
 */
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
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import kotlinx.coroutines.flow.Flow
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Only requestAllSavingsRuleDataUseCase, dataManager, requestAllCardsUseCase and the public or
 * internal properties are kept as fields; the other dependencies are used only in init to wire up
 * flows.
 */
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

    /**
     * Replaced as a whole by each buildItems call; the element type is Any so headers, cards,
     * spacers and placeholders share one list.
     */
    val uiItems = MutableStateFlow<List<Any>>(emptyList())
    /**
     * True only while a pull-to-refresh reload runs; reset in the finally block of
     * reloadSavingsRules.
     */
    val isRefreshing = MutableStateFlow(false)
    /**
     * In this class it is only ever set to false, in the skeleton branch of reloadSavingsRules.
     */
    val isSettingsLoading = MutableStateFlow(false)
    /**
     * Set when a normal reload starts while rules are already present, so the existing list stays
     * visible instead of a skeleton; always cleared in finally.
     */
    internal val isLoading2 = MutableStateFlow(false)

    /**
     * Whether a pocket can take a new rule; the add button opens the rule selection only then
     * (set by BuildSavingsRuleItemsLambda).
     */
    internal var isLoading: Boolean = false
    /**
     * Holds the rules, loadingState and hasSettings that buildItems reads; reloadSavingsRules
     * writes its loadingState.
     */
    internal val status = SavingsRuleOverviewStatus()

    internal var rules: List<SavingsRuleEntity> = emptyList()

    /**
     * Picks one loading indicator, refreshes all rule data and records the outcome in
     * status.loadingState; buildItems runs at the end whether the refresh succeeds or fails.
     */
    suspend fun reloadSavingsRules(isRefresh: Boolean) {
        // Any exception from card preloading is discarded, so a card failure does not stop the
        // rule refresh.
        runCatching {
            requestAllCardsUseCase.preloadCards()
        }
        try {
            // Read before the refresh, so it reflects the rules already shown.
            val hasRules = !status.rules.isNullOrEmpty()

            // The first matching case wins: a refresh always shows the refresh flag, even with no
            // rules. For example, a first start with no rules and isRefresh false sets Skeleton
            // and builds at once, so the skeleton appears before the network call.
            when {
                isRefresh -> isRefreshing.value = true
                hasRules -> isLoading2.value = true
                else -> {
                    status.loadingState = LoadingState.Skeleton
                    isSettingsLoading.value = false
                    buildItems()
                }
            }

            // Only the two network exceptions are handled below. Any other exception skips the
            // None assignment and still runs finally, so the list is rebuilt with the old state
            // (for example Skeleton) before the exception reaches the caller.
            requestAllSavingsRuleDataUseCase.refresh()

            status.loadingState = LoadingState.None
        } catch (exception: NetworkException) {
            AccountScreenUtils.logInfo(
                this,
                "[SavingsRuleOverviewViewModel] UnknownNetworkErrorException was caught"
            )
            // NetworkException maps to Error and NetworkFailureException to NetworkError, so
            // buildItems can show different error items.
            status.loadingState = LoadingState.Error
        } catch (exception: NetworkFailureException) {
            AccountScreenUtils.logInfo(
                this,
                "[SavingsRuleOverviewViewModel] BadConnectionException was caught"
            )
            status.loadingState = LoadingState.NetworkError
        } finally {
            // Runs on success and on every failure, so the flags never stay set and the screen
            // always shows the final loadingState.
            isLoading2.value = false
            isRefreshing.value = false
            buildItems()
        }
    }

    /**
     * Turns status into screen items and publishes them. Present rules take precedence over any
     * loading state: with cached rules and an error, the error items sit above the rule sections.
     * Null rules with a state other than Skeleton produce an empty list.
     */
    fun buildItems() {
        val items = ArrayList<Any>()
        val savingsRules = status.rules

        when {
            !savingsRules.isNullOrEmpty() -> {
                // State items for the current loadingState come first, ahead of the sections.
                dataManager.addLoadingErrorItemsWithSpacing(items, status.loadingState, 16, 16)
                // One section per savings target, split by rule type
                savingsRules
                    .sortedWith(compareBy<SavingsRuleItem> { it.targetName }.thenBy { it.targetId })
                    .groupBy { it.targetId }
                    .forEach { (_, targetRules) ->
                        val hasSettings = status.hasSettings
                        // Each target's items go into a separate list, so applyCornerTypes sees
                        // only that target's items.
                        val groupItems = ArrayList<DiffItem>()
                        // groupBy never yields an empty group, so first() cannot fail. Groups keep
                        // the sorted order: targets "Car" (id 2) and "Bike" (id 5) produce the
                        // Bike section first.
                        val firstRule = targetRules.first()
                        groupItems.add(
                            SavingsRuleHeaderData(
                                textProvider.getFormattedString(
                                    R.string.savings_rule_overview_saving_target,
                                    firstRule.targetName
                                ),
                                firstRule.targetIcon,
                                firstRule.targetLogo
                            )
                        )

                        // groupBy keeps the sort order, so each rule type gets one title, in type
                        // order, within the target.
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

                                // Each filterIsInstance pass keeps only its own rule class from
                                // the type group. The chained keys break ties fully, so equal
                                // source names still give a fixed order on every rebuild.
                                typeRules.filterIsInstance<MergedRoundingUpRule>()
                                    .sortedWith(
                                        compareBy<MergedRoundingUpRule> { it.sourceName }
                                            .thenBy { it.roundingUp.roundingValue.value }
                                            .thenBy { it.targetId }
                                            .thenBy { it.groupUuid }
                                    )
                                    .forEach { rule ->
                                        val roundingText = textProvider.getFormattedString(
                                            R.string.savings_rule_overview_saving_source_rounding_up,
                                            formatCurrency(rule.roundingUp.roundingValue.value.toDouble())
                                        )
                                        // Every rounding rule becomes a card item. hasSettings is
                                        // read from status once per target section and passed to
                                        // each item.
                                        groupItems.add(
                                            SavingsRuleCardData(
                                                rule.personalizedCardInformation,
                                                rule.sourceName,
                                                roundingText,
                                                rule.groupUuid,
                                                hasSettings
                                            )
                                        )
                                    }

                                // Salary split rules with the same source name are ordered by
                                // groupUuid.
                                typeRules.filterIsInstance<MergedSalarySplitRule>()
                                    .sortedWith(
                                        compareBy<MergedSalarySplitRule> { it.sourceName }.thenBy { it.groupUuid }
                                    )
                                    .forEach { rule ->
                                        // Fixed amounts are shown as currency, otherwise as share
                                        val formattedValue = if (rule.isFixedAmount) {
                                            // A value such as "12.50" gives formatCurrency(12.5);
                                            // a value that does not parse, such as "abc", gives
                                            // null and the rule is left out.
                                            rule.value.toDoubleOrNull()?.let { formatCurrency(it) }
                                        } else {
                                            // Non-fixed values go through formatIntradayNegative
                                            // with the text provider instead of formatCurrency.
                                            rule.value.toDoubleOrNull()?.let { it.formatIntradayNegative(textProvider) }
                                        }
                                        // Skipping on null keeps the list free of items with no
                                        // amount text.
                                        if (formattedValue != null) {
                                            groupItems.add(
                                                SavingsRuleSalarySplitData(
                                                    rule.groupUuid,
                                                    formattedValue,
                                                    rule.sourceName,
                                                    hasSettings
                                                )
                                            )
                                        }
                                    }

                                // Surplus rules break ties by sourceId rather than groupUuid.
                                typeRules.filterIsInstance<MergedSurplusRule>()
                                    .sortedWith(
                                        compareBy<MergedSurplusRule> { it.sourceName }.thenBy { it.sourceId }
                                    )
                                    .forEach { rule ->
                                        val surplusRule = rule.surplus
                                        // Like salary split rules, a surplus rule with an
                                        // unparseable amount is skipped.
                                        val amount = surplusRule.accountBalance.toDoubleOrNull()
                                            ?: return@forEach
                                        // The parsed balance is formatted as currency and inserted
                                        // into the amount string.
                                        val amountText = textProvider.getFormattedString(
                                            R.string.savings_rule_overview_saving_source_surplus_amount,
                                            formatCurrency(amount)
                                        )
                                        // monthDay is inserted into the date string as it is,
                                        // without parsing.
                                        val dateText = textProvider.getFormattedString(
                                            R.string.savings_rule_overview_saving_source_surplus_date,
                                            surplusRule.monthDay
                                        )
                                        // Each surplus rule with a parseable balance becomes one
                                        // account item carrying both texts.
                                        groupItems.add(
                                            SavingsRuleAccountData(
                                                rule.sourcePocketIconData,
                                                rule.sourceAccountIcon,
                                                rule.groupUuid,
                                                amountText,
                                                dateText,
                                                rule.sourceName,
                                                hasSettings
                                            )
                                        )
                                    }
                            }

                        // Called on the finished section list before it is merged into items, so
                        // the call never sees other targets' items.
                        groupItems.applyCornerTypes()
                        items.addAll(groupItems)
                        // A 16 spacer follows every target section, including the last.
                        items.add(SpaceDelegateData(16))
                    }
                // An 80 space item closes the list after the last section.
                MobileNumberVerificationHelpers.addSpaceItem(80, items)
            }

            // Reached only when the rules are null or empty, so the skeleton never hides existing
            // rules.
            status.loadingState == LoadingState.Skeleton -> items.add(ItemIdentityDelegate())

            // The empty picture appears only for a loaded empty list with no error; Error or
            // NetworkError falls through to the next case.
            savingsRules?.isEmpty() == true && status.loadingState == LoadingState.None -> {
                val title = textProvider.getString(R.string.savings_rule_overview_standing_empty_title)
                val body = textProvider.getString(R.string.savings_rule_overview_standing_empty_body)
                items.add(PictureContentData(R.drawable.ic_savings_rule_general, title, body))
            }

            // An empty list in any other state shows the data manager's loading or error items.
            savingsRules?.isEmpty() == true -> dataManager.addLoadingErrorItems(items, status.loadingState)
        }

        // A new list instance is assigned on each build, so collectors of the state flow receive
        // each rebuild.
        uiItems.value = items
    }

    /**
     * Does nothing; all setup runs in init.
     */
    override fun onCreate(savedInstanceState: Bundle) {
    }

    /**
     * Pull to refresh: reloads the rules with the refresh spinner instead of the skeleton.
     */
    fun onRefresh() {
        // Launched in viewModelScope, so the reload is cancelled when the view model is cleared.
        viewModelScope.launch(block = LoadRulesForcedCoroutine(this))
    }

    /**
     * The first load is launched before the flows are attached. Everything except the pocket
     * refresh runs in viewModelScope.
     */
    init {
        viewModelScope.launch {
            reloadSavingsRules(false)
        }

        val accountFlow = getAllAccountsUseCase.observeAccountsAndPockets()
        // The cast gives CardFlow's result the element type the combine lambda needs; Kotlin
        // cannot check it at run time.
        @Suppress("UNCHECKED_CAST")
        val cardsFlow = CardFlow(getAllCardsUseCase.cardRepository.observeCards(), getAllCardsUseCase)
            as Flow<List<Pair<PhysicalCardDataEntity, PersonalizedCardInformation?>>>
        // combine emits only after all three flows have emitted at least once, then again on each
        // new value from any of them. Only Account elements of the account stream are kept, and
        // null rules become an empty list.
        combine(
            accountFlow,
            cardsFlow,
            getAllSavingsRulesUseCase.savingsRuleRepository.observeActiveSavingsRules(),
        ) { base, cards, savingsRules -> Triple(base, cards, savingsRules) }
            .map { (base, cards, savingsRules) ->
                // Cards without name information cannot be shown as a rule source.
                BuildSavingsRuleItemsLambda(this)(
                    base.filterIsInstance<Account>(),
                    cards.mapNotNull { (card, information) -> information?.let { card to it } },
                    savingsRules.orEmpty(),
                )
            }
            // The rules built above reach the screen at once; a settings emission rebuilds it too.
            .onEach(ReloadRulesCoroutine(this))
            .launchIn(viewModelScope)

        // Settings are collected separately from the combined stream, so a settings change does
        // not wait for account or card emissions.
        getSavingsRuleSettingsUseCase.savingsRuleRepository.observeSavingsRules()
            .onEach(RulesOverviewCollector(this))
            .launchIn(viewModelScope)

        // Unlike the flows above, the pocket refresh is not launched in viewModelScope.
        launchInApplicationScope {
            requestPocketsUseCase.pocketRepository.refreshPockets()
        }
    }
}

/*
 * Turns a "More" tab search query into a stream of MoreTabSearchState values that the global
 * search screen can observe. A query moves through a feature-flag gate and a minimum-length check.
 * It then goes through a cache refresh, a call to globalSearchRepository.submitSearch and a
 * per-feature mapping into MoreTabItem quick actions. The mapping consults appConfigHolder flags,
 * and for overdraft, account protection and cashback also reads account, user and plan data. Every
 * outcome, including failure, is published as a new state on one shared flow rather than returned
 * to the caller.
 */
package de.talrato.c24.globalsearch.data

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.database.overdraftSettings.OverdraftProductState
import de.talrato.c24.base.components.quickActions.Drawable as DrawableQuickAction
import de.talrato.c24.base.components.quickActions.FontAwesome as FontAwesomeQuickAction
import de.talrato.c24.base.globalsearch.data.GlobalSearchMoreTabFeatureKey
import de.talrato.c24.base.globalsearch.data.MoreTabItem
import de.talrato.c24.base.globalsearch.data.MoreTabSearchState
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.globalsearch.usecase.CacheExpiryChecker
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass

internal class MoreTabSearchRepository(
    private val globalSearchRepository: GlobalSearchRepository,
    private val refreshGlobalSearchSearchFeaturesIfOutdated: CacheExpiryChecker,
    private val accountPlanRepository: AccountPlanRepository,
    private val overdraftRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val appConfigHolder: AppConfigRepository,
    private val getUserData: ObserveUserUseCase,
) : SearchDataSource {

    /**
     * Hot flow with the library's default of no replay and no buffer, so a state emitted while
     * nothing collects is dropped, and a collector that subscribes late sees only states emitted
     * after it joined.
     */
    private val stateEvents = MutableSharedFlow<MoreTabSearchState>()
    private val state = stateEvents.asSharedFlow()

    /**
     * Kept as a field so itemType hands out the same KClass each time; callers can use it to tell
     * this source's items apart from other SearchDataSource results.
     */
    private val stateClass = MoreTabSearchState::class

    /**
     * Emits one state for the disabled or short-query paths, and otherwise two: a loading state
     * first, then either the results or an error state. Callers should treat the emissions on
     * results as the outcome, since the function itself returns Unit.
     */
    override suspend fun search(searchQuery: String) {
        // Both GlobalSearchMore and MoreTab must be available; if either is missing, a single
        // disabled state is emitted and no search or cache refresh runs.
        if (
            !appConfigHolder.isFeatureAvailable(FeatureEnum.GlobalSearchMore) ||
            !appConfigHolder.isFeatureAvailable(FeatureEnum.MoreTab)
        ) {
            stateEvents.emit(MoreTabSearchState(isFeatureEnabled = false))
            return
        }

        // The length is measured after trimming, so "  ab " counts as 2 and gets the empty hidden
        // state, while "abc" proceeds. The untrimmed query is what is later passed to
        // submitSearch.
        if (searchQuery.trim().length < 3) {
            /**
             * Queries shorter than 3 characters yield an empty result list.
             */
            stateEvents.emit(
                MoreTabSearchState(
                    isFeatureEnabled = true,
                    isLoading = false,
                    isCache = false,
                    results = emptyList(),
                    shouldShow = false,
                )
            )
            return
        }

        // fetching new results
        stateEvents.emit(
            MoreTabSearchState(
                isFeatureEnabled = true,
                isLoading = true,
                shouldShow = true,
            )
        )

        // Refreshing comes before submitting so the search runs against an up-to-date feature
        // cache; an exception from either step, or from building any item, lands in the error
        // branch below.
        try {
            refreshGlobalSearchSearchFeaturesIfOutdated.refreshIfExpired()
            val searchFeatures = globalSearchRepository.submitSearch(searchQuery)

            // mapNotNull keeps the repository's ordering and silently drops features whose key is
            // null or whose flag or data checks fail, so the result list can be shorter than
            // searchFeatures or empty.
            val quickActions = searchFeatures.mapNotNull { it.buildQuickAction() }

            stateEvents.emit(
                MoreTabSearchState(
                    isFeatureEnabled = true,
                    isLoading = false,
                    isCache = false,
                    results = quickActions,
                    shouldShow = true,
                )
            )
        } catch (cancellation: CancellationException) {
            // Cancellation must propagate so the calling coroutine actually stops; without this
            // rethrow the generic Exception catch would turn a cancelled search into an error
            // state.
            throw cancellation
        } catch (exception: Exception) {
            // The error state carries the exception itself and keeps shouldShow true, so the tab
            // stays visible showing the failure; isLoading and results are left at
            // MoreTabSearchState's defaults.
            stateEvents.emit(
                MoreTabSearchState(
                    isFeatureEnabled = true,
                    error = exception,
                    shouldShow = true,
                )
            )
        }
    }

    /**
     * Returns the read-only view of stateEvents, so collectors cannot emit into it.
     */
    override val results: SharedFlow<MoreTabSearchState?> get() = state

    /**
     * The method is intentionally empty: items are produced entirely inside search.
     */
    override suspend fun loadItems(list: ArrayList<*>) {
        // Nothing to load for this source.
    }

    override val itemType: KClass<MoreTabSearchState> get() = stateClass

    /**
     * Maps each feature key to a MoreTabItem with a colour group and icon, or to null when it
     * should not appear. Most branches build an item only when isFeatureVisible returns false for
     * the named flag, matching the overdraft KDoc's wording about a flag "not set".
     */
    private suspend fun GlobalSearchMoreTabFeature.buildQuickAction(): MoreTabItem? {
        return when (key) {
            // A feature without a key cannot be mapped, so it is dropped from the results.
            null -> null
            GlobalSearchMoreTabFeatureKey.PocketCreation -> {
                // Pocket creation is offered unless both flags are visible; for example, Pockets
                // visible and PocketsZins not visible gives false && ... = false, negated to true,
                // so the item is built.
                if (!(appConfigHolder.isFeatureVisible(FeatureEnum.Pockets) &&
                        appConfigHolder.isFeatureVisible(FeatureEnum.PocketsZins))
                ) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.PIGGY_BANK))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Overdraft -> {
                // This outer gate lets overdraft through unless both flags are visible;
                // buildOverdraftItem then checks each flag again separately for its own
                // conditions.
                if (!(appConfigHolder.isFeatureVisible(FeatureEnum.OverdraftSettings) &&
                        appConfigHolder.isFeatureVisible(FeatureEnum.OverdraftActivation))
                ) {
                    buildOverdraftItem()
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.ShareAccount -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.SharedAccountsSharing)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.USER_FRIENDS))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.ExemptionOrder -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.DisplayTaxExemption)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.MONEY_CHECK_EDIT))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.SavingRules -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.SavingsRule2)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.CALCULATOR_SIMPLE))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.BalanceAlarm -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.AccountAlarm)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.ALARM_CLOCK))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.InterestCenter -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.InterestCenter)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.PERCENT_V6))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.OnlineBanking -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.OnlineBanking)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.DESKTOP))
                } else {
                    null
                }
            }
            // This one has no flag check at all.
            GlobalSearchMoreTabFeatureKey.AccountTransfer -> {
                MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.SYNC))
            }
            GlobalSearchMoreTabFeatureKey.InviteFriends -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.FriendReferral)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.GIFT))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Documents -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.DocumentCenter)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.FILE_PDF))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.AragAccountProtection -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.AragAccountProtection)) {
                    // Even when the flag allows it, the item appears only if the user's account
                    // protection is active.
                    buildAccountProtectionItem()
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Multibanking -> {
                // Unlike the pocket check, this requires both flags to be not visible; if either
                // one is visible, Multibanking is dropped.
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.MultiBanking) &&
                    !appConfigHolder.isFeatureVisible(FeatureEnum.MultibankingAddExternal)
                ) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.UNIVERSITY))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Mastercard -> {
                // Mastercard is always built with no flag check, using the card-actions colour
                // group shared with the virtual card, girocard and cashback items.
                MoreTabItem(key, title, R.color.quick_action_background_color_card_actions, FontAwesomeQuickAction(FontAwesomeIcon.CREDIT_CARD))
            }
            GlobalSearchMoreTabFeatureKey.VirtualCard -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.VirtualCardActiveScreen)) {
                    // Virtual card, girocard, templates and limit use app drawables instead of
                    // FontAwesome glyphs.
                    MoreTabItem(key, title, R.color.quick_action_background_color_card_actions, DrawableQuickAction(R.drawable.ic_virtual_card_more))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.GiroCard -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.GiroCardSetting)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color_card_actions, DrawableQuickAction(R.drawable.ic_girocard_icon))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Cashback -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.Cashback)) {
                    // Cashback additionally depends on the account plan offering cashback.
                    buildCashbackItem()
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.PlannedTransaction -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.ScheduledTransactions)) {
                    // Planned transactions, cash, contact book, templates and limit share the
                    // money-transfer colour group.
                    MoreTabItem(key, title, R.color.quick_action_background_color_money_transfer_actions, FontAwesomeQuickAction(FontAwesomeIcon.CALENDAR))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Cash -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.Cash)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color_money_transfer_actions, FontAwesomeQuickAction(FontAwesomeIcon.WALLET))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.ContactBook -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.ContactBook)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color_money_transfer_actions, FontAwesomeQuickAction(FontAwesomeIcon.CONTACT))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Templates -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.TransactionTemplate)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color_money_transfer_actions, DrawableQuickAction(R.drawable.ic_money_transfer_template))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Limit -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.DailyLimits)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color_money_transfer_actions, DrawableQuickAction(R.drawable.ic_money_transfer_limit))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.ContractRecognition -> {
                if (!appConfigHolder.isFeatureVisible(FeatureEnum.ContractRecognition)) {
                    MoreTabItem(key, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.FILE_LINES))
                } else {
                    null
                }
            }
            GlobalSearchMoreTabFeatureKey.Loans -> {
                // Loans, investment, insurance, energy and internet are built unconditionally and
                // share the other-product colour group.
                MoreTabItem(key, title, R.color.quick_action_background_color_other_product, FontAwesomeQuickAction(FontAwesomeIcon.MONEY_BILL_WAVE))
            }
            GlobalSearchMoreTabFeatureKey.Investment -> {
                MoreTabItem(key, title, R.color.quick_action_background_color_other_product, FontAwesomeQuickAction(FontAwesomeIcon.CHART_LINE))
            }
            GlobalSearchMoreTabFeatureKey.Insurance -> {
                MoreTabItem(key, title, R.color.quick_action_background_color_other_product, FontAwesomeQuickAction(FontAwesomeIcon.SHIELD_CHECK))
            }
            GlobalSearchMoreTabFeatureKey.Energy -> {
                MoreTabItem(key, title, R.color.quick_action_background_color_other_product, FontAwesomeQuickAction(FontAwesomeIcon.BOLT))
            }
            GlobalSearchMoreTabFeatureKey.Internet -> {
                MoreTabItem(key, title, R.color.quick_action_background_color_other_product, FontAwesomeQuickAction(FontAwesomeIcon.WIFI))
            }
        }
    }

    /**
     * Takes only the first emission of the user data flow; a null emission, a null user or a null
     * accountProtection all make hasAccountProtection false, so no item is produced.
     */
    private suspend fun GlobalSearchMoreTabFeature.buildAccountProtectionItem(): MoreTabItem? {
        val user = getUserData.userRepository.userDataFlow().first()?.user
        val hasAccountProtection = user?.accountProtection?.active == true

        return if (!hasAccountProtection) {
            null
        } else {
            MoreTabItem(GlobalSearchMoreTabFeatureKey.AragAccountProtection, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.SHIELD_CHECK))
        }
    }

    private suspend fun GlobalSearchMoreTabFeature.buildCashbackItem(): MoreTabItem? {
        // A null result from clearPlans, a null cashback entry, or a cashback flag that is false
        // or null all make the check fail and return null.
        return with(accountPlanRepository.clearPlans()?.cashback) {
            if (this?.cashback != true) {
                null
            } else {
                // The drawable is aligned to the bottom-end corner of its container rather than
                // using the default placement.
                MoreTabItem(GlobalSearchMoreTabFeatureKey.Cashback, title, R.color.quick_action_background_color_card_actions, DrawableQuickAction(R.drawable.ic_qacashback, androidx.compose.ui.Alignment.BottomEnd))
            }
        }
    }

    /**
     * Overdraft is a quick action when one of the following holds:
     * - an entity allows managing the settings and the OverdraftSettings flag is not set,
     * - an entity can be activated or requested in an eligible product state and the OverdraftActivation flag is not set,
     * - the user profile has an individual SCHUFA rating and no entity has had the SCHUFA check.
     *
     * Requirements:
     * - Account plan is not the basic plan.
     * - There is no overdraft yet.
     */
    private suspend fun GlobalSearchMoreTabFeature.buildOverdraftItem(): MoreTabItem? {
        // Any failure loading accounts is swallowed into null, which leads to an empty entity list
        // below; the overdraft item can then only come from the SCHUFA condition.
        val defaultAccountNumber = runCatching {
            bankAccountRepository.getAllAccounts()
        }.getOrNull()
        val accountPlan = accountPlanRepository.clearPlans()
        // Only the first emission of the account flow is read, and a null account value or a null
        // emission both become an empty list.
        val overdraftEntities = defaultAccountNumber?.let { overdraftRepository.observeAccount(it).first() }.orEmpty()
        // A null profile is allowed; it simply makes needsSchufaCheck false.
        val userProfile = overdraftRepository.userProfileFlow().first()
        val alreadyHasOverdraft = overdraftRepository.hasOverdraft()
        val activeAccountPlan = accountPlan?.planKey

        // A null plan or null planKey also counts as not C24Basis, so a missing plan does not
        // block the item.
        val checkBasicPlan = activeAccountPlan != AccountPlanEnum.C24Basis
        // True when at least one entity is active and the OverdraftSettings flag is not visible.
        val checkIsInvestingAccount = overdraftEntities.any { it.active } && !appConfigHolder.isFeatureVisible(FeatureEnum.OverdraftSettings)
        // The isEmpty().not() guard is followed by any {}, which is already false on an empty
        // list. The condition needs an entity that is paused or inactive and whose productState is
        // Eligible or ProbablyEligible.
        val checkIsRequestProductState = overdraftEntities.isEmpty()
            .not() && !appConfigHolder.isFeatureVisible(FeatureEnum.OverdraftActivation) && overdraftEntities.any {
            (it.paused || it.inactive) &&
                (it.productState == OverdraftProductState.Eligible || it.productState == OverdraftProductState.ProbablyEligible)
        }
        // none {} is true on an empty list, so a user with an individual SCHUFA rating and no
        // entities at all qualifies.
        val needsSchufaCheck = userProfile?.hasIndividualSchufaRating() == true && overdraftEntities.none { it.individual }

        // Worked case: the plan is not C24Basis, there is one paused entity in state Eligible,
        // OverdraftActivation is not visible, and hasOverdraft is false.
        // checkIsRequestProductState is then true, checkBasicPlan is true and !alreadyHasOverdraft
        // is true, so the rocket item is returned. If hasOverdraft is true, the result is null
        // regardless of the other checks.
        return if ((checkIsInvestingAccount || checkIsRequestProductState || needsSchufaCheck) && checkBasicPlan && !alreadyHasOverdraft) {
            MoreTabItem(GlobalSearchMoreTabFeatureKey.Overdraft, title, R.color.quick_action_background_color, FontAwesomeQuickAction(FontAwesomeIcon.ROCKET_LAUNCH))
        } else {
            null
        }
    }
}

package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.SpannedString
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.database.SellingPropositionsEntity
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.plans.AccountPlanChangeSelectionPagerFragmentArgs
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.AccountBenefitData
import de.talrato.c24.account.pages.accountPlanChange.plans.adapter.AccountPlanChangeSelectionHeadlineType
import de.talrato.c24.account.pages.accountPlanChange.plans.dataManager.PlanTextDataManager
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.AccountPlanUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.FindAccountPlanUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeHistoryUseCase
import de.talrato.c24.account.pages.accountPlanChange.plans.useCase.PlanChangeUseCase
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.delegates.header.ContentHeaderData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.AccountsUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * One page of the plan selection: the benefits of one selling proposition, its header and the
 * change button. The account's current plan and its upcoming downgrade come from the selection
 * page through [accountPlanSharedData] (see EmitCurrentPlan).
 */
class AccountPlanChangePlansViewModel(
    app: Application,
    val planTextDataManager: PlanTextDataManager,
    internal val accountPlanSharedData: PlansViewModelFlows,
    val accountNavigationDelegate: AccountNavigator,
    private val findAccountPlanUseCase: FindAccountPlanUseCase,
    private val planChangeHistoryUseCase: PlanChangeHistoryUseCase,
    private val accountPlanUseCase: AccountPlanUseCase,
    val timeSynchronizer: TimeProvider,
    internal val cancelPendingDowngradeUseCase: PlanChangeUseCase,
    private val accountsUseCase: AccountsUseCase,
    val textProvider: PluralStringResources,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "accountPlanChangeSelectionPage"

    /** The proposition this page shows; set from the arguments in onCreate. */
    val selectedEntityState = MutableStateFlow<SellingPropositionsEntity?>(null)

    /** The promo date of the arguments ("dd.MM.yyyy"); while it lies ahead, changes go through the promo info. */
    var navigationSource: String? = null

    /** The account's plan, as last given to PlanButtonStateLambda. */
    var secondaryPlan: AccountPlanEnum? = null

    /** The plan of the upcoming downgrade, as last given to PlanButtonStateLambda. */
    var pendingPlan: AccountPlanEnum? = null

    /** The plan of this page. */
    val currentPlan: AccountPlanEnum?
        get() = selectedEntityState.value?.type

    /** Label and button of the bottom bar. */
    val alertState = MutableStateFlow(ButtonText())
    val contentState = MutableStateFlow(ButtonUiData())
    val headerState = MutableStateFlow<PlanPageData?>(null)
    val itemsState = MutableStateFlow<List<Any>>(emptyList())

    /** Dialogs for the page, e.g. the cancel-downgrade question. */
    val navigationChannel: Channel<DialogData> = Channel()
    val snackbarChannel: Channel<String> = Channel()

    override fun onCreate(args: Bundle) {
        val parsedArgs = AccountPlanChangeSelectionPagerFragmentArgs.fromBundle(args)
        val entity = parsedArgs.sellingPropositionsEntity
        selectedEntityState.value = entity
        navigationSource = parsedArgs.promoDate
        contentState.value = contentState.value.copy(buttonColor = entity.highlightColor)
        headerState.value = PlanPageData(
            title = entity.slogan,
            amount = SpannedString(entity.monthlyFee),
            headerPicture = headerPictureOf(entity.type),
            gradientFrom = entity.headerBackground.gradientFrom,
            gradientTo = entity.headerBackground.gradientTo,
            highlightColor = entity.highlightColor,
            iconColor = entity.iconColor,
        )
        itemsState.value = buildItems(entity)

        // The account's plan comes through messageFlow, its upcoming downgrade through eventFlow.
        accountPlanSharedData.messageFlow.combine(accountPlanSharedData.eventFlow) { current, downgrade ->
            PlanButtonStateLambda(this)(current as AccountPlanEnum?, downgrade as AccountPlanEnum?, entity)
        }.launchIn(viewModelScope)
    }

    /**
     * The change button: a page whose plan is the pending downgrade asks to cancel it, any other
     * page starts the change to its plan.
     */
    fun onPrimaryButtonClicked() {
        viewModelScope.launch {
            if (pendingPlan != null && pendingPlan == currentPlan) {
                CancelDowngradeDialogLambda(this@AccountPlanChangePlansViewModel)()
            } else {
                startPlanChange()
            }
        }
    }

    /** Confirms the cancel-downgrade dialog. */
    fun onCancelDowngradeConfirmed() {
        viewModelScope.launch { CancelDowngradeAction(this@AccountPlanChangePlansViewModel)() }
    }

    /**
     * Asks the server for the upcoming downgrade and passes its plan on to every page.
     */
    suspend fun loadUpcomingDowngradePlan() {
        val upcoming = planChangeHistoryUseCase.repository.refreshAvailablePlans()
            ?.toEntity()
            ?.upcomingDowngrade
            ?.accountPlanKey
        accountPlanSharedData.eventFlow.emit(upcoming)
    }

    private suspend fun startPlanChange() {
        val entity = selectedEntityState.value ?: return
        val currentPlanKey = secondaryPlan ?: return
        contentState.value = contentState.value.copy(isLoading = true)
        try {
            val plan = findAccountPlanUseCase.findPlan(entity.type) ?: return
            val startResponse = planChangeHistoryUseCase.repository.startPlanChange(plan.id) ?: return
            val requiredConsents = startResponse.requiredConsents ?: return
            PlanNavigationLambda(
                this,
                startResponse.dateOfDowngrade.orEmpty(),
                emptyList(),
                startResponse,
                requiredConsents,
            )(plan, entity.type, currentPlanKey)
        } finally {
            contentState.value = contentState.value.copy(isLoading = false)
        }
    }

    /**
     * One header per section (its icon opens the section's detail sheet), then one row per
     * feature in the colors of the proposition.
     */
    private fun buildItems(entity: SellingPropositionsEntity): List<Any> = buildList {
        entity.sections.forEach { section ->
            add(
                ContentHeaderData(
                    title = section.headline,
                    hasSubTitle = false,
                    action = AccountPlanChangeSelectionHeadlineType(section.headline),
                    showEndIcon = true,
                ),
            )
            section.features.forEach { feature ->
                add(
                    AccountBenefitData(
                        title = feature.text,
                        subTitle = feature.subText,
                        subTitleLinkText = feature.subTextLinkText,
                        subTitleLinkUrl = feature.subTextLinkUrl,
                        icon = feature.icon,
                        iconColor = entity.iconColor,
                        textHighlightColor = entity.highlightColor,
                        textsToHighlight = feature.textHighlights,
                        isDisabled = feature.isDisabled,
                    ),
                )
            }
        }
    }

    private fun headerPictureOf(type: AccountPlanEnum): Int = when (type) {
        AccountPlanEnum.C24Basis, AccountPlanEnum.C24Smart -> R.drawable.img_account_plan_card_smart
        AccountPlanEnum.C24Plus -> R.drawable.img_account_plan_card_plus
        AccountPlanEnum.C24Max -> R.drawable.img_account_plan_card_max
    }
}

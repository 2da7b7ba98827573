package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoEntity
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.PocketCreationTypeSelectionFragmentArgs
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables.PocketTypeTileData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionDependencies
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionRepositoryProvider
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.selection.screen.containsAnyElement
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.data.accountPlan.AccountPlanInterestAccrualPeriod
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.AccountPlanLoader
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.error.ErrorStateCompact
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * View model for the pocket type selection screen. It turns pocket creation data into tiles, keeps
 * dialog and sheet state in one UI state flow, and handles the tile, account sheet, dialog and
 * back callbacks.
 */
class PocketTypeSelectionViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val getPocketCreationDataAsFlowUseCase: PocketTypeSelectionDependencies,
    private val requestDataForPocketCreationUseCase: PocketTypeSelectionRepositoryProvider,
    private val getCurrentAccountPlanUseCase: AccountPlanUseCase,
    private val getDefaultPocketCreationType: PocketTypeUseCase,
    val textProvider: PluralStringResources,
    private val timeSynchronizer: TimeProvider,
    internal val accountPlanChangeHandler: AccountPlanLoader,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    internal val zendeskData: ZendeskData,
) : BasePageViewModel(app), TypeSelectionCallbacks {

    /**
     * The constant screen name from the companion object.
     */
    override var trackingScreen = TRACKING_SCREEN_NAME

    /**
     * Holds the latest value from the pocket creation data flow. It is overwritten on each
     * emission of the combined flow in init, and stays null until the first emission.
     */
    internal var selectionData: PocketCreationData? = null
    /**
     * Stays null until onCreate copies it from the fragment arguments. It is forwarded unchanged
     * in PocketCustomizationData.
     */
    internal var entryPoint: PocketCreationEntryPoint? = null

    /** The use case that picks the pocket type preselected when none is given. */
    internal val defaultPocketCreationTypeUseCase: PocketTypeUseCase
        get() = getDefaultPocketCreationType

    /** The use case whose flows give the pocket creation data. */
    internal val pocketCreationDataFlowUseCase: PocketTypeSelectionDependencies
        get() = getPocketCreationDataAsFlowUseCase

    /**
     * The single mutable source of screen state, covering tiles, loading, error, dialog and
     * account sheet visibility. Every change goes through update with copy, so fields not named in
     * a step keep their values.
     */
    internal val uiState = MutableStateFlow(PocketCreationTypeSelectionScreenUiState())
    /**
     * Read-only view of uiState that the screen collects.
     */
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Starts as null. onCreate sets it from the arguments, and onNameChanged sets it from the
     * tapped tile key.
     */
    internal val selectedPocketType = MutableStateFlow<PocketType?>(null)
    /**
     * By default all three types are allowed. onCreate replaces the list with the selectable types
     * from the arguments, which makes the combined flow in init rebuild the tiles.
     */
    internal val availablePocketTypes =
        MutableStateFlow(listOf(PocketType.Pocket, PocketType.PocketInterest, PocketType.JointPocket))

    init {
        // combine emits only after both sources have emitted once. availablePocketTypes already
        // holds a value, so the first tiles appear when the data flow first emits. After that, a
        // change to either source rebuilds the whole tile list, and collect replaces
        // pocketCreationTypeSelectionTiles with it.
        viewModelScope.launch {
            combine(getPocketCreationDataAsFlowUseCase(), availablePocketTypes) { data, pocketTypes ->
                selectionData = data
                buildPocketItems(data?.mainAccountPocketCreationInfo, pocketTypes)
            }.collect { items ->
                uiState.update { it.copy(pocketCreationTypeSelectionTiles = items) }
            }
        }
        // Runs in its own coroutine, so the first loading state and any error do not wait on the
        // tile flow, which never completes.
        viewModelScope.launch { loadPocketCreationData() }
        // the accounts that a pocket can be opened under (the account sheet) and the preselected tile
        viewModelScope.launch { ObserveStateFlowsSuspend(this@PocketTypeSelectionViewModel)(this) }
    }

    /**
     * Builds tiles in a fixed order: the Pocket tile first, then the interest tile. With a null
     * pocketCreationInfo the list is empty. An empty filter list counts as "no filter" for both
     * branches. For example, a filter of [PocketInterest] skips the Pocket branch and can give at
     * most the interest tile.
     */
    internal suspend fun buildPocketItems(
        pocketCreationInfo: PocketCreationInfoEntity?,
        filterPocketTypes: List<PocketType>,
    ): ArrayList<PocketTypeTileData> {
        val items = arrayListOf<PocketTypeTileData>()
        pocketCreationInfo ?: return items

        // The Pocket branch is entered for a filter that includes Pocket or JointPocket. Either
        // way, at most one tile is added, keyed with PocketType.Pocket.key.
        if (filterPocketTypes.containsAnyElement(listOf(PocketType.Pocket, PocketType.JointPocket)) ||
            filterPocketTypes.isEmpty()
        ) {
            // The Pocket tile is built only when isFeatureVisible returns false for
            // FeatureEnum.Pockets. Otherwise this branch adds nothing.
            if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.Pockets)) {
                // The rate and maximum amount may be null. They are only used in advantage text,
                // guarded below.
                val interest = pocketCreationInfo.interestInfo.pocket
                val formattedRate = interest?.getFormattedRate(app)
                val formattedMaxInvestmentAmount = interest?.formattedMaxInvestmentAmount

                // Advantages 1 to 3 are always shown on the Pocket tile. Advantages 4 and 5 depend
                // on interest data.
                val advantages = mutableListOf<String>()
                advantages.add(textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_1))
                advantages.add(textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_2))
                advantages.add(textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_3))

                // Advantage 4 needs interest data, a rate that is not missing or zero, and both
                // formatted values present. If any of these fails, the tile keeps only the three
                // fixed advantages and advantage 5 is skipped too.
                if (interest != null && !interest.isRateMissingOrZero && formattedRate != null && formattedMaxInvestmentAmount != null) {
                    advantages.add(
                        textProvider.getFormattedString(
                            R.string.pocket_creation_type_selection_pocket_advantage_4,
                            formattedRate,
                            formattedMaxInvestmentAmount,
                        ),
                    )
                    // Maps each accrual period to its localized word. A null period yields no
                    // text, so advantage 5 is left out while advantage 4 stays.
                    val accrualPeriod = when (interest.accrualPeriod) {
                        null -> null
                        AccountPlanInterestAccrualPeriod.Daily ->
                            textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_5_daily)
                        AccountPlanInterestAccrualPeriod.Weekly ->
                            textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_5_weekly)
                        AccountPlanInterestAccrualPeriod.Monthly ->
                            textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_5_monthly)
                        AccountPlanInterestAccrualPeriod.Quarterly ->
                            textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_5_quarterly)
                        AccountPlanInterestAccrualPeriod.Biannually ->
                            textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_5_biannually)
                        AccountPlanInterestAccrualPeriod.Annually ->
                            textProvider.getString(R.string.pocket_creation_type_selection_pocket_advantage_5_annually)
                    }
                    accrualPeriod?.let {
                        advantages.add(
                            textProvider.getFormattedString(
                                R.string.pocket_creation_type_selection_pocket_advantage_5,
                                it,
                            ),
                        )
                    }
                }

                // The Pocket tile is always enabled, with the "let's go" button, no matter how
                // many pockets remain.
                items.add(
                    PocketTypeTileData(
                        key = PocketType.Pocket.key,
                        imageRes = R.drawable.img_pocket_type_money_bag,
                        pocketName = PocketType.Pocket.getTitle(),
                        advantages = advantages,
                        buttonText = textProvider.getString(R.string.pocket_creation_type_selection_lets_go_button),
                        enabled = true,
                    ),
                )
            }
        }

        // Same empty-list rule as above. A null result from buildInterestPocketItem adds no tile.
        if (filterPocketTypes.contains(PocketType.PocketInterest) || filterPocketTypes.isEmpty()) {
            buildInterestPocketItem(pocketCreationInfo)?.let { items.add(it) }
        }

        return items
    }

    /**
     * Returns the interest pocket tile, or null when the PocketsZins feature check returns true or
     * there is no pocketInterest info. The current account plan is fetched before that check, so
     * the suspend call happens even when null is returned.
     */
    private suspend fun buildInterestPocketItem(pocketCreationInfo: PocketCreationInfoEntity): PocketTypeTileData? {
        val interest = pocketCreationInfo.interestInfo.pocketInterest
        val accountPlan = getCurrentAccountPlanUseCase.accountPlanRepository.getCurrentAccountPlan()
        if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.PocketsZins)) {
            if (interest != null) {
                val campaign = accountPlan?.interestBenefitCampaign
                val dateString = campaign?.validUntil
                // May yield null if the string cannot be parsed. The check below treats that the
                // same as a missing date.
                val validUntil = dateString?.parseDateLenient()
                // A campaign whose end date has already passed no longer applies
                val validCampaign = if (accountPlan != null &&
                    (dateString == null || validUntil == null || !validUntil.before(timeSynchronizer.now().time))
                ) {
                    accountPlan.interestBenefitCampaign
                } else {
                    null
                }
                val remainingPockets = pocketCreationInfo.pocketCreationInfo.remainingPockets
                // Null or zero remaining pockets disable the tile and show the "already created"
                // button. A count of 1 or more enables it.
                val enablePocketInterest = remainingPockets != null && remainingPockets.toInt() > 0
                // A valid campaign decides both the zero check and the shown rate. Without one,
                // both come from the pocket interest info.
                val interestIsZero = validCampaign?.hasNoInterest() ?: interest.isRateMissingOrZero
                // The campaign formatter is tried first, then the interest formatter. The literal
                // is used only when both return null.
                val formattedInterestRate =
                    validCampaign?.formatInterestRate(app) ?: interest.getFormattedRate(app) ?: "0,0"
                val advantages = mutableListOf<String>()
                advantages.add(
                    textProvider.getString(
                        R.string.pocket_creation_type_selection_pocket_interest_advantage_1,
                    ),
                )
                // A zero or missing rate leaves only advantage 1, so no rate text is shown for
                // zero interest.
                if (!interestIsZero) {
                    advantages.add(
                        textProvider.getFormattedString(
                            R.string.pocket_creation_type_selection_pocket_interest_advantage_2,
                            formattedInterestRate,
                            interest.formattedMaxInvestmentAmount,
                        ),
                    )
                    advantages.add(
                        textProvider.getString(
                            R.string.pocket_creation_type_selection_pocket_interest_advantage_3,
                        ),
                    )
                }

                return PocketTypeTileData(
                    key = PocketType.PocketInterest.key,
                    imageRes = R.drawable.img_pocket_type_percentage_sign,
                    pocketName = PocketType.PocketInterest.getTitle(),
                    advantages = advantages,
                    buttonText = if (enablePocketInterest) {
                        textProvider.getString(R.string.pocket_creation_type_selection_lets_go_button)
                    } else {
                        textProvider.getString(R.string.pocket_creation_type_selection_already_created_button)
                    },
                    enabled = enablePocketInterest,
                )
            }
        }
        return null
    }

    /**
     * Sets loading and clears any old error before the repository call. The two network exception
     * types map to different error states. finally clears loading on success, on a caught error
     * and on any other exception, which is not caught and propagates to the caller.
     */
    internal suspend fun loadPocketCreationData() {
        try {
            uiState.update { it.copy(isLoading = true, error = null) }
            requestDataForPocketCreationUseCase.pocketCreationRepository.deleteOldTransactions()
        } catch (e: NetworkException) {
            uiState.update { it.copy(error = ErrorStateDefault) }
        } catch (e: NetworkFailureException) {
            uiState.update { it.copy(error = ErrorStateCompact) }
        } finally {
            uiState.update { it.copy(isLoading = false) }
        }
    }

    override fun onContinue() {
        // Retry path for the screen. It reruns the same load that init starts.
        launchSingleJob(viewModelScope) { loadPocketCreationData() }
    }

    /**
     * The lambda is the fallback given to popBackStackToPreviousEntryOrElse. Inside it,
     * navigateBack runs before navigateToOverview.
     */
    internal fun navigateBack() {
        navigationDelegate.popBackStackToPreviousEntryOrElse {
            navigationDelegate.navigateBack()
            navigationDelegate.navigateToOverview()
        }
    }

    /**
     * Opens pocket customization with a fixed type of Pocket and a fixed contract type of C24Giro.
     * The argument is passed through as the contract uuid.
     */
    fun openPocketCustomization(customerContractId: String?) {
        // When isFeatureEnabledForNavigation returns true for PocketCreate, no customization
        // navigation happens here.
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.PocketCreate,
                true,
                false,
                false,
                false,
            )
        ) {
            return
        }

        navigationDelegate.navigateToPocketCustomization(
            PocketCustomizationData(
                selectedPocketType = PocketType.Pocket,
                contractUuid = customerContractId,
                contractType = AccountContractType.C24Giro,
                entryPoint = entryPoint,
            ),
        )
    }

    /**
     * Hides the account sheet first, then opens customization. Only the second parameter is
     * forwarded. accountType is not read.
     */
    override fun onAccountSelected(
        accountType: AccountType,
        selectedPocketType: String?,
    ) {
        launchSingleJob(viewModelScope) {
            // The sheet is hidden before navigation starts, so it does not stay open when the user
            // comes back.
            uiState.update { it.copy(showAccountSelectionSheet = false) }
            openPocketCustomization(selectedPocketType)
        }
    }

    /**
     * The message depends on whether the account is joint. The dialog has only a positive button.
     */
    internal fun showAccountSeizureAlert(isJointAccount: Boolean, refreshScreenData: Boolean) {
        val title = textProvider.getString(R.string.pocket_creation_account_seizure_alert_title)
        val description = textProvider.getString(
            if (isJointAccount) {
                R.string.pocket_creation_joint_account_seizure_alert_message
            } else {
                R.string.pocket_creation_account_seizure_alert_message
            },
        )
        val confirmText = textProvider.getString(R.string.dialog_ok)

        // The dialog stays in uiState after either button. Its callbacks only change callbacks or
        // reload, and never clear dialogData.
        uiState.update {
            it.copy(
                dialogData = DialogData(
                    title = title,
                    message = description,
                    positiveButton = confirmText,
                    positiveCtaCallback = {
                        uiState.update {
                            // Swaps in a new onCancelCallback on the current dialog, if one is
                            // still set. It reloads only when refreshScreenData is true.
                            val dialogData = it.dialogData?.copy(
                                onCancelCallback = {
                                    if (refreshScreenData) {
                                        launchSingleJob(viewModelScope) { loadPocketCreationData() }
                                    }
                                },
                            )
                            // If dialogData was already null, the copy above is null and the state
                            // keeps no dialog.
                            it.copy(dialogData = dialogData)
                        }
                        launchSingleJob(viewModelScope) { loadPocketCreationData() }
                    },
                    onCancelCallback = {
                        if (refreshScreenData) {
                            launchSingleJob(viewModelScope) { loadPocketCreationData() }
                        }
                    },
                ),
            )
        }
    }

    @Suppress("LongMethod")
    internal suspend fun showNotMaxPocketsDialog(pocketLimit: Int?, refreshScreenData: Boolean) {
        val currentAccountPlan = getCurrentAccountPlanUseCase.accountPlanRepository.getCurrentAccountPlan()

        // The formatted body needs both a plan display name and a limit. For example, a limit of 5
        // with a named plan uses the formatted text, while a null limit or a missing name uses the
        // fallback string.
        val maxPocketsReachedDialogBody =
            if (currentAccountPlan?.planKey?.displayName != null && pocketLimit != null) {
                textProvider.getFormattedString(
                    R.string.pocket_creation_dialog_body_not_max,
                    pocketLimit,
                    currentAccountPlan.planKey?.displayName,
                )
            } else {
                textProvider.getString(R.string.pocket_creation_dialog_body_not_max_fallback)
            }
        val maxPocketsReachedTitle = textProvider.getString(R.string.pocket_creation_dialog_title)
        val negativeButtonString = textProvider.getString(R.string.dialog_ok)
        val positiveButtonString = textProvider.getString(R.string.dialog_explore)

        // Unlike the other dialogs, this one has a negative button and a more-info action.
        uiState.update {
            it.copy(
                dialogData = DialogData(
                    title = maxPocketsReachedTitle,
                    message = maxPocketsReachedDialogBody,
                    negativeButton = negativeButtonString,
                    positiveButton = positiveButtonString,
                    isMoreInfo = true,
                    positiveCtaCallback = {
                        uiState.update { it.copy(dialogData = null) }
                        LaunchAccountPlanLoad(this@PocketTypeSelectionViewModel)()
                    },
                    moreInfoCallback = {
                        helpCenterNavigationHelper.showContactBottomSheet(zendeskData.accountPlanChangeArticleId)
                    },
                    onCancelCallback = {
                        if (refreshScreenData) {
                            launchSingleJob(viewModelScope) { loadPocketCreationData() }
                        }
                    },
                ),
            )
        }
    }

    /**
     * Shows the fixed limit text with only an OK button.
     */
    internal fun showMaxPocketsDialog(pocketLimit: Int, refreshScreenData: Boolean) {
        val title = textProvider.getString(R.string.pocket_creation_dialog_title)
        val body = textProvider.getFormattedString(R.string.pocket_creation_dialog_body_max, pocketLimit)
        val buttonText = textProvider.getString(R.string.dialog_ok)
        uiState.update {
            it.copy(
                dialogData = DialogData(
                    positiveButton = buttonText,
                    message = body,
                    title = title,
                    positiveCtaCallback = {
                        uiState.update {
                            val dialogData = it.dialogData?.copy(
                                onCancelCallback = {
                                    if (refreshScreenData) {
                                        launchSingleJob(viewModelScope) { loadPocketCreationData() }
                                    }
                                },
                            )
                            it.copy(dialogData = dialogData)
                        }
                    },
                    onCancelCallback = {
                        if (refreshScreenData) {
                            // Cancelling reloads only when refreshScreenData is true. Otherwise
                            // the dialog closes without new data.
                            launchSingleJob(viewModelScope) { loadPocketCreationData() }
                        }
                    },
                ),
            )
        }
    }

    /**
     * Receives the tapped tile key, which matches a PocketType.key value from the built tiles.
     */
    override fun onNameChanged(pocketType: String) {
        launchSingleJob(viewModelScope) {
            // An unknown key leaves the selection null; the tile's handler opens the account sheet
            // when there is an account to choose, else the customization.
            selectedPocketType.value = PocketType.values().firstOrNull { it.key == pocketType }
            // Runs after selectedPocketType is set, so the handler sees the type for this tap.
            HandlePocketTypeSelectionSuspend(pocketType, this@PocketTypeSelectionViewModel)()
        }
    }

    /**
     * Routes the system back press to the same navigation as the screen's back action.
     */
    override fun onBackPressed() = navigateBack()

    /**
     * Must run with the fragment arguments before the user chooses anything. Otherwise entryPoint
     * stays null and all three default types stay selectable.
     */
    override fun onCreate(bundle: Bundle) {
        val args = PocketCreationTypeSelectionFragmentArgs.fromBundle(bundle)
        this.entryPoint = args.entryPoint
        // Setting this value makes the combined flow in init rebuild the tiles with the new
        // filter. An empty array removes the filter, so all tile branches are tried.
        availablePocketTypes.value = args.selectablePocketTypes.toList()
        selectedPocketType.value = args.pocketType
    }

    /**
     * Hides the account sheet and leaves the rest of the state as it is.
     */
    override fun onDismiss() = uiState.update {
        it.copy(showAccountSelectionSheet = false)
    }

    companion object {
        /**
         * Screen name reported through trackingScreen.
         */
        private const val TRACKING_SCREEN_NAME = "createPocketSelectType"
    }
}

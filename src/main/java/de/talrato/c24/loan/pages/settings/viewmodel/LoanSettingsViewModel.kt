/*
 * Backs the loan settings screen by turning a loan contract UUID from the navigation arguments
 * into observed loan data and routing the user's taps to the matching loan screens. onCreate emits
 * the UUID into actionFlow. The init block switches to that loan's observation and combines it
 * with the discreet-mode setting, handing each pair to UiStateCombiner to refresh the UI state.
 * The tap handlers track a click, usually ask AppConfigRepository whether the feature is in
 * maintenance, and navigate using either loanEntity or the UUID kept in actionFlow's replay cache.
 * Branches that read loanEntity need it assigned before they run.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.response.PaymentHolidayStatus
import de.talrato.c24.loan.data.response.SddDateState
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.settings.LoanSettingsFragmentArgs
import de.talrato.c24.loan.usecases.GetPaymentHolidayInfoUseCase
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Dependencies come in through the constructor, except AppConfigRepository, which each tap handler
 * looks up from the global Koin context at the moment it runs.
 */
class LoanSettingsViewModel(
    app: Application,
    private val getLoanByContractUuidUseCase: ObserveLoanUseCase,
    private val loanNavigationDelegate: LoanNavigator,
    private val navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val getPaymentHolidayInfoUseCase: GetPaymentHolidayInfoUseCase,
) : BasePageViewModel(app), SettingsActions {

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException; the ChangePayday and PaymentBreak branches read it.
     */
    internal lateinit var loanEntity: LoanEntity
    /**
     * With a replay of 1, the most recently emitted contract UUID stays in replayCache, so the
     * handlers can read the current UUID synchronously; a later emission replaces it.
     */
    private val actionFlow = MutableSharedFlow<String>(1)
    internal val mutableState = MutableStateFlow(LoanSettingsUiState())
    /**
     * Exposes the same MutableStateFlow instance under a second name, so collectors of state see
     * every update made through mutableState.
     */
    val state = mutableState

    override var trackingScreen: String = "administrateLoanPage"

    /**
     * The UUID is emitted from a coroutine, so the loan observation in init starts only after this
     * runs; until then, handlers that read replayCache find it empty.
     */
    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            val args = LoanSettingsFragmentArgs.fromBundle(bundle)
            actionFlow.emit(args.loanContractUuid)
        }
    }

    init {
        // flatMapLatest cancels the previous loan's observation whenever a new UUID arrives, and
        // null loans are dropped, so nothing reaches the combiner until a loan with that UUID
        // exists.
        val actionState = actionFlow.filterNotNull().flatMapLatest { loanContractUuid ->
            getLoanByContractUuidUseCase.observeLoan(loanContractUuid).filterNotNull()
        }
        val discreetMode = getDiscreetModeEnabledUseCase.repository.observeDiscreetModeEnabled()
        // combine emits only after both flows have produced a value, then again on each new value
        // from either one, paired with the latest value of the other. For example, switching
        // discreet mode on while the loan is unchanged calls the combiner again with the same loan
        // and true. launchIn ties collection to the view model's lifetime.
        combine(
            actionState,
            discreetMode,
            this::loanSettingsCombiner
        ).launchIn(viewModelScope)
    }

    /**
     * A fresh UiStateCombiner is built for every combined emission and given this view model, so
     * it holds no state between calls.
     */
    private suspend fun loanSettingsCombiner(loan: LoanEntity, discreetModeEnabled: Boolean) {
        UiStateCombiner(this).combine(loan, discreetModeEnabled)
    }

    override fun onBackClicked() = loanNavigationDelegate.popBackStack()

    override fun onRequestSubmitted(actionTypes: SettingsAction) {
        viewModelScope.launchSingleJob {
            when (actionTypes) {
                is ChangePayday -> {
                    tracker.trackMatomoEvent("administratePage", "click", "changePaydayButton")
                    // A true result means the feature is in maintenance and no navigation happens;
                    // the navigator is passed in, and the flag arguments are the same in every
                    // branch.
                    val featureInMaintenance = GlobalContext.get().get<AppConfigRepository>().isFeatureInMaintenance(
                        navigationDelegate,
                        FeatureEnum.LoanPortalChangePayday,
                        true,
                        false,
                        false,
                        false
                    )
                    if (!featureInMaintenance) {
                        // The loan's direct-debit date state picks one of three destinations, and
                        // only the Available case needs the contract UUID.
                        when (loanEntity.sddDateState) {
                            SddDateState.Available -> loanNavigationDelegate.navigateToChangePayDayFragment(loanEntity.contractUuid)
                            SddDateState.Pending -> loanNavigationDelegate.navigateToUpdatePayDayPendingFragment()
                            SddDateState.NotAvailable -> loanNavigationDelegate.navigateToUpdatePayDayNotAvailableFragment()
                        }
                    }
                }

                is ChangeDebitAccount -> {
                    viewModelScope.launchSingleJob {
                        tracker.trackMatomoEvent("administratePage", "click", "changeDebitAccountButton")
                        val featureInMaintenance = GlobalContext.get().get<AppConfigRepository>().isFeatureInMaintenance(
                            navigationDelegate,
                            FeatureEnum.LoanPortalChangeAccount,
                            true,
                            false,
                            false,
                            false
                        )
                        if (!featureInMaintenance) {
                            // If no UUID was ever emitted, nothing navigates and a FATAL-level
                            // crash report is logged. The same-contract-group flag is always
                            // passed as true.
                            actionFlow.replayCache.firstOrNull()?.let { loanContractUuid ->
                                loanNavigationDelegate.navigateToDebitAccountChangeConfirmation(loanContractUuid = loanContractUuid, debitAccountBelongsToSameContractGroup = true)
                            } ?: logToCrashReporting(
                                message = "[LoanSettingsViewModel] loanContractUuid is null when onLoanDebitAccountChangeClicked ",
                                crashReportLevel = CrashReportLevel.FATAL,
                            )
                        }
                    }
                }

                is Customization -> {
                    tracker.trackMatomoEvent("administratePage", "click", "customiseLoanRow")
                    val featureInMaintenance = GlobalContext.get().get<AppConfigRepository>().isFeatureInMaintenance(
                        navigationDelegate,
                        FeatureEnum.LoanPortalChangeAppearance,
                        true,
                        false,
                        false,
                        false
                    )
                    if (!featureInMaintenance) {
                        // Two values are needed here: the UUID from the replay cache, and the icon
                        // from the current UI state. A missing icon logs "loanIconData is null",
                        // and a missing UUID logs the UUID message. The loan name is read from the
                        // same state snapshot.
                        actionFlow.replayCache.firstOrNull()?.let { loanContractUuid ->
                            mutableState.value.loanIcon?.let { loanIconData ->
                                val pocketCustomizationData = PocketCustomizationData(
                                    selectedPocketName = mutableState.value.loanName,
                                    selectedPocketIcon = loanIconData.icon,
                                    selectedPocketColor = loanIconData.color,
                                    contractUuid = loanContractUuid,
                                )
                                loanNavigationDelegate.navigateToLoanCustomizationChange(pocketCustomizationData)
                            } ?: logToCrashReporting(
                                message = "[LoanSettingsViewModel] loanIconData is null",
                                crashReportLevel = CrashReportLevel.FATAL,
                            )
                        } ?: logToCrashReporting(
                            message = "[LoanSettingsViewModel] loanContractUuid is null",
                            crashReportLevel = CrashReportLevel.FATAL,
                        )
                    }
                }

                is PaymentBreak -> {
                    tracker.trackMatomoEvent("administratePage", "click", "requestPaymentHolidayRow")
                    // The payment holiday info is fetched in a separate coroutine. A null result
                    // does nothing.
                    viewModelScope.launch {
                        val info = getPaymentHolidayInfoUseCase.repository.getPaymentHolidayInfo(loanEntity.contractUuid)
                        info?.let {
                            // The maintenance check runs only for Possible, so the not-possible
                            // screen can still open while the feature is in maintenance. Any other
                            // status leaves the user on this screen.
                            when (it.paymentHolidayStatus) {
                                PaymentHolidayStatus.Possible -> {
                                    val featureInMaintenance = GlobalContext.get().get<AppConfigRepository>().isFeatureInMaintenance(
                                        navigationDelegate,
                                        FeatureEnum.LoanPortalPaymentHoliday,
                                        true,
                                        false,
                                        false,
                                        false
                                    )
                                    if (!featureInMaintenance) {
                                        loanNavigationDelegate.navigateToPaymentHolidayFragment(loanEntity.contractUuid)
                                    }
                                }

                                PaymentHolidayStatus.Impossible, PaymentHolidayStatus.AlreadyApplied -> {
                                    loanNavigationDelegate.navigateToPaymentHolidayNotPossibleFragment(it.paymentHolidayStatus)
                                }

                                else -> {
                                    // do nothing
                                }
                            }
                        }
                    }
                }

                is SpecialRepayment -> {
                    tracker.trackMatomoEvent("administratePage", "click", "specialRepaymentRow")
                    val featureInMaintenance = GlobalContext.get().get<AppConfigRepository>().isFeatureInMaintenance(
                        navigationDelegate,
                        FeatureEnum.LoanPortalRepayments,
                        true,
                        false,
                        false,
                        false
                    )
                    if (!featureInMaintenance) {
                        // Unlike the other UUID lookups, an empty replay cache here does nothing
                        // and logs no crash report.
                        actionFlow.replayCache.firstOrNull()?.let { loanContractUuid ->
                            loanNavigationDelegate.navigateToStartSpecialRepaymentScreen(loanContractUuid)
                        }
                    }
                }
            }
        }
    }

    /**
     * Informational rows only track a click and navigate by UUID. No maintenance check is made.
     */
    override fun onOptionSelected(informationTypes: SettingsInformation) {
        viewModelScope.launchSingleJob {
            when (informationTypes) {
                is CreditDetail -> {
                    viewModelScope.launchSingleJob {
                        tracker.trackMatomoEvent("administratePage", "click", "loanDetailsRow")
                        // With an empty replay cache, this row does nothing and logs no crash
                        // report.
                        actionFlow.replayCache.firstOrNull()?.let(loanNavigationDelegate::navigateToLoanDetailScreen)
                    }
                }

                is InsuranceInfo -> {
                    tracker.trackMatomoEvent("administratePage", "click", "residualDebtInsuranceRow")
                    // With an empty replay cache, navigation is skipped and a FATAL-level crash
                    // report is logged instead.
                    actionFlow.replayCache.firstOrNull()?.let(loanNavigationDelegate::navigateToResidualDebtInsuranceScreen)
                        ?: logToCrashReporting(
                            message = "[LoanSettingsViewModel] loanContractUuid is null",
                            crashReportLevel = CrashReportLevel.FATAL,
                        )
                }
            }
        }
    }
}

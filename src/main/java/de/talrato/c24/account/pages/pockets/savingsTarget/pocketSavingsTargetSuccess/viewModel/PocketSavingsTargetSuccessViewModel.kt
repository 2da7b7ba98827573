/*
 * Drives the success page shown after a pocket savings target is set. onCreate reads the pocket
 * customization data from the navigation bundle and publishes it through customizationLiveData. It
 * also derives savingsRulesEnabled from the SavingsRule2 feature flag and picks a tracking screen
 * name from the pocket type. The two button handlers read that stored state and send a Matomo
 * click event, with separate names for interest pockets and for regular or joint pockets; then
 * they either open savings rules or pop the back stack. Before onCreate has run the data is null,
 * so the handlers only log; every missing value is reported to crash reporting at INFO level
 * instead of throwing.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetSuccess.PocketSavingsTargetSuccessArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class PocketSavingsTargetSuccessViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
) : BasePageViewModel(app) {

    /**
     * Assigned only inside onCreate's coroutine, and only when the bundle carries a pocket type.
     */
    override lateinit var trackingScreen: String

    /**
     * Raw copy of the bundle data; onEditButtonClicked checks it and its pocketNumber, while the
     * tracking branches read the pocket type from customizationLiveData instead.
     */
    var pocketCustomizationData: PocketCustomizationData? = null
    val customizationLiveData = MutableLiveData<PocketCustomizationData>()
    val savingsRulesEnabled = MutableLiveData<Boolean>()

    override fun onCreate(bundle: Bundle) {
        val savingsTargetCompleteArgs = PocketSavingsTargetSuccessArgs.fromBundle(bundle)
        pocketCustomizationData = savingsTargetCompleteArgs.pocketCustomizationData

        // The LiveData values are set inside the coroutine, so observers receive them once it runs
        // rather than synchronously in onCreate.
        viewModelScope.launch {
            customizationLiveData.value = pocketCustomizationData
            // Inverted flag: if SavingsRule2 is visible this becomes false, and if it is hidden
            // this becomes true.
            savingsRulesEnabled.value =
                !get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRule2)
            pocketCustomizationData?.selectedPocketType?.let {
                // PocketInterest gets its own screen name, while Pocket and JointPocket share one
                // name.
                trackingScreen = when (it) {
                    PocketType.PocketInterest -> "pocketInterestSavingsTargetSuccess"
                    PocketType.Pocket,
                    PocketType.JointPocket -> "pocketSavingsTargetSuccess"
                }
            } ?: run {
                // A missing pocket type leaves trackingScreen unassigned and is only reported at
                // INFO level.
                AccountScreenUtils.logToCrashReporting(
                    this@PocketSavingsTargetSuccessViewModel,
                    "[PocketSavingsTargetSuccessViewModel] onCreate pocketType is null",
                    CrashReportLevel.INFO
                )
            }
        }
    }

    fun onEditButtonClicked() {
        viewModelScope.launch {
            // Tracking and navigation happen only when both the customization data and its
            // pocketNumber are present; each missing level logs its own distinct message.
            pocketCustomizationData?.let { customizationData ->
                customizationData.pocketNumber?.let {
                    customizationLiveData.value?.selectedPocketType?.let {
                        when (it) {
                            PocketType.PocketInterest -> trackMatomoEvent(
                                tracker,
                                "pocketInterestSavingsTargetSuccess",
                                "click",
                                "buttonPocketInterestEditSavingsRules"
                            )

                            PocketType.Pocket,
                            PocketType.JointPocket -> trackMatomoEvent(
                                tracker,
                                "pocketSavingsTargetSuccess",
                                "click",
                                "buttonPocketEditSavingsRules"
                            )

                            else -> {

                            }
                        }
                    } ?: run {
                        AccountScreenUtils.logToCrashReporting(
                            this@PocketSavingsTargetSuccessViewModel,
                            "[PocketSavingsTargetSuccessViewModel] onEditButtonClicked pocketType is null",
                            CrashReportLevel.INFO
                        )
                    }
                    // Navigation to savings rules happens only when SavingsRule2 is neither
                    // visible nor enabled for navigation according to the repository; the click
                    // event above is sent either way.
                    if (!get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRule2) &&
                        !GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                            navigationDelegate,
                            FeatureEnum.SavingsRule2,
                            true,
                            false,
                            false,
                            false
                        )
                    )
                    accountNavigationDelegate.navigateToSavingsRulesFromSavingsTargetSuccess()
                } ?: run {
                    AccountScreenUtils.logToCrashReporting(
                        this@PocketSavingsTargetSuccessViewModel,
                        "[PocketSavingsTargetSuccessViewModel] onEditButtonClicked pocketNumber is null",
                        CrashReportLevel.INFO
                    )
                }
            } ?: run {
                AccountScreenUtils.logToCrashReporting(
                    this@PocketSavingsTargetSuccessViewModel,
                    "[PocketSavingsTargetSuccessViewModel] onEditButtonClicked customizationData is null",
                    CrashReportLevel.INFO
                )
            }
        }
    }

    fun onNextButtonClicked() {
        viewModelScope.launch {
            // Uses the pocket type from the LiveData value set in onCreate to choose the close
            // event name.
            customizationLiveData.value?.selectedPocketType?.let {
                when (it) {
                    PocketType.PocketInterest -> trackMatomoEvent(
                        tracker,
                        "pocketInterestSavingsTargetSuccess",
                        "click",
                        "closePocketInterestSavingsTargetSuccess"
                    )

                    PocketType.Pocket,
                    PocketType.JointPocket -> trackMatomoEvent(
                        tracker,
                        "pocketSavingsTargetSuccess",
                        "click",
                        "closePocketSavingsTargetSuccess"
                    )

                    else -> {

                    }
                }
            } ?: run {
                AccountScreenUtils.logToCrashReporting(
                    this@PocketSavingsTargetSuccessViewModel,
                    "[PocketSavingsTargetSuccessViewModel] onNextButtonClicked pocketType is null",
                    CrashReportLevel.INFO
                )
            }
            // Runs after the tracking block, so the back stack is always popped, even when the
            // pocket type was missing and no event was sent.
            popBackStackTo(navigationDelegate)
        }
    }
}

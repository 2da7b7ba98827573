/*
 * Shared view model base for the account-creation pages. It exposes a promo code and
 * public-holiday support state as LiveData, and it routes navigation to the next account step or
 * to the identity pages. onCreate must run first; it fills promoCodeLiveData from the repository
 * when the feature-flag check passes. loadHolidayInfo reads the support information, stores the
 * cutoff and title strings and hands over to waitForCutoff. waitForCutoff compares the cutoff with
 * the current time of day and then either marks the holiday active or calls the onCutoffPassed
 * hook that subclasses override.
 */
package de.talrato.c24.base.pages.generic.accountCreation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToNextAccountStep
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.pdf.data.PdfDataSource
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import java.util.Calendar

abstract class BaseAccountCreationViewModel(
    app: Application,
    val promoCodeRepository: PromoCodeRepository,
    val pdfRepository: PdfDataSource
) : NavigationViewModel(app), AccountCreationCallback {
    /**
     * Set only in onCreate and only when the flag check passes; otherwise it holds no value.
     */
    val promoCodeLiveData = MutableLiveData<PromoCodeResponse>()
    val holidayVisible = MutableLiveData<Boolean>()
    /**
     * Both strings start empty and are filled by loadHolidayInfo; waitForCutoff reads cutoffTime,
     * so it must run after a load has set it.
     */
    var holidayTitle: String = ""
    var cutoffTime: String = ""
    
    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val appConfigRepository = get<AppConfigRepository>()
        if (!appConfigRepository.isFeatureVisible(FeatureEnum.AccountPromoCode) &&
                !appConfigRepository.isFeatureBlocked(FeatureEnum.AccountPromoCode)) {
        promoCodeLiveData.value = promoCodeRepository.getCurrentPromoCode()
        }
    }

    suspend fun loadHolidayInfo(dataSource: SupportInformationDataSource, timeSource: TimeProvider) {
        // contactSheetAvailable is true only while this load runs. The finally block resets it
        // even when getSupportInformation throws, and the exception still reaches the caller.
        contactSheetAvailable.value = true
        try {
            val supportInfo = dataSource.getSupportInformation()
            val activeHoliday = supportInfo.legiActivePublicHoliday
            val isLegiActive = supportInfo.legiCurrentlyActive
            // The times of an active public holiday take precedence; otherwise the daily support
            // times are used.
            cutoffTime = activeHoliday?.supportPublicHolidayTimeFrom
                ?: supportInfo.legiSupportDailyFrom
            holidayTitle = (
                activeHoliday?.supportPublicHolidayTimeUntil
                    ?: supportInfo.legiSupportDailyUntil
                )
            holidayVisible.value = isLegiActive
            // A blank cutoff is skipped because parseTimeOfDay would throw on it.
            if (!isLegiActive && cutoffTime.isNotBlank()) {
                waitForCutoff(dataSource, timeSource)
            }
        } finally {
          contactSheetAvailable.value = false
        }
    }

    suspend fun waitForCutoff(
        dataSource: SupportInformationDataSource,
        timeSource: TimeProvider
    ) {

        val now = timeSource.getCalendar()

        // Minutes from the current time of day to the configured cutoff time
        val (hours, minutes) = cutoffTime.parseTimeOfDay()
        // Example: a cutoff of "18:00" at 18:30 gives 1080 - 1110 = -30, so the cutoff has passed.
        // A cutoff still ahead gives zero or more, and the method returns without acting. Seconds
        // are ignored.
        val alarmInMinutes =
            hours *60 + minutes - ( (now.get(Calendar.HOUR_OF_DAY) * 60) + now.get(Calendar.MINUTE));

        when {
            alarmInMinutes < 0 -> {
                // The support information is fetched again, so the decision uses fresh state
                // rather than the values read in loadHolidayInfo.
                val isLegiActive = dataSource.getSupportInformation().legiCurrentlyActive
                if (isLegiActive) {
                    dataSource.setHolidayActive(true)
                    holidayVisible.value = true
                    return
                } else if (!dataSource.getSupportInformation().legiCurrentlyActive) {
                    onCutoffPassed()
                }
            }
        }
    }

    /**
     * Hook with an empty default; subclasses override it to react once the cutoff has passed while
     * support is not active.
     */
    open fun onCutoffPassed() { }

    fun goBack(navigationDelegate: AppNavigator) {
        navigationDelegate.navigateToNextAccountStep()
    }

    fun navigateToPostIdentIfEnabled(navigationDelegate: AppNavigator, forceOpen: Boolean) {
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.PostIdent,
                true,
                false,
                false,
                false
            )
        ) {
            navigationDelegate.navigateToPostIdent(forceOpen)
        }
    }

    fun navigateToSofortIdentIfEnabled(navigationDelegate: AppNavigator, forceOpen: Boolean) {
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.SofortIdent,
                true,
                false,
                false,
                false
            )
        ) {
            navigationDelegate.navigateToAccountSofortIdentInformation(forceOpen)
        }
    }

    companion object {
        /**
         * Parses "H:MM" or a bare hour: "09:30" gives (9, 30) and "17" gives (17, 0). Only the
         * first two colon-separated parts are used, and a non-numeric part throws
         * NumberFormatException.
         */
        fun String.parseTimeOfDay(): Pair<Int, Int> {
            return if (":" in this) {
                val (hours, minutes) = split(":")
                hours.toInt() to minutes.toInt()
            }
            else {
                toInt() to 0
            }
        }
    }
}

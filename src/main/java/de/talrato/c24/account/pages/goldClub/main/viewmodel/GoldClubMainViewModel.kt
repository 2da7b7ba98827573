/*
 * Drives the gold club information screen by answering the screen listener's callbacks and
 * publishing two state flows. After SSO resolves, it joins the refreshed account holder name with
 * the repository's gold club data into goldClubInfoState, which stays null unless both are
 * present. onCreate reads the back-button argument, which sets both the header flag and
 * visibleState. The click handlers run inside launchSingleJob on viewModelScope: the
 * call-to-action handler sends a tracking event for known types and then navigates, and the
 * hotline handler sends a tracking event and then opens the phone app.
 */
package de.talrato.c24.account.pages.goldClub.main.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType
import de.talrato.c24.account.pages.goldClub.main.GoldClubInformationFragmentArgs
import de.talrato.c24.account.pages.goldClub.main.screen.GoldClubMainScreenListener
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatLegacyAccountNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.goldclub.GoldClubCardStatus
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.sso.SsoRequiredViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.d0
import kotlinx.coroutines.flow.MutableStateFlow

class GoldClubMainViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    kontoManagerRepository: KontoManagerRepository,
    ssoConnectionHandler: SsoAuthRepository,
    private val goldClubRepository: GoldClubRepository,
    private val accountNavigationDelegate: AccountNavigator,
) : SsoRequiredViewModel(
    app,
    userRepository,
    ssoConnectionHandler,
    kontoManagerRepository,
    navigationDelegate,
),
    GoldClubMainScreenListener {
    override fun getFeatureType(): SsoFeatureType = SsoFeatureType.GoldClub

    override val isSsoEnabled: Boolean
        get() = false
    /**
     * Reports the header flag as the connection state, so it reads true until onCreate applies the
     * back-button argument.
     */
    override fun isSsoConnected(): Boolean = isHeaderVisible

    var isHeaderVisible: Boolean = true

    /**
     * Null until onSsoResolved has both a holder name and gold club data.
     */
    val goldClubInfoState = MutableStateFlow<GoldClubCardStatus?>(null)

    /**
     * Starts true and is overwritten in onCreate with the same value as isHeaderVisible.
     */
    val visibleState = MutableStateFlow(true)


    override var trackingScreen = "goldClubInformation"
    override fun onSsoResolved() {
        viewModelScope.d0 {
            val accountHolder = userRepository.refreshUser()?.fullName
            // The cached repository value is used first, and a fetch happens only when its start
            // date is missing.
            var goldClubInformation = goldClubRepository.goldClubInfo

            // Request the gold club information once more when its start date is missing
            if (goldClubInformation?.goldClubStartDate == null) {
                AccountScreenUtils.logInfo(
                    this@GoldClubMainViewModel,
                    "GoldClubInformationViewModel valid_from is null, request goldclub information",
                )
                // A failing fetch is swallowed, and the repository is read again either way, so
                // the result depends only on what it holds afterwards.
                kotlin.runCatching {
                    goldClubRepository.fetchGoldClubInfo()
                }
                goldClubInformation = goldClubRepository.goldClubInfo
            }


            // Example: a holder name with no gold club info after the retry gives null, while info
            // whose start date is still missing after the retry is passed on as is.
            goldClubInfoState.value = if (accountHolder != null && goldClubInformation != null) {
                GoldClubCardStatus(
                    accountHolder,
                    goldClubInformation.goldClubNumber,
                    goldClubInformation.goldClubStartDate,
                )
            } else {
                null
            }
        }
    }

    override fun onDetailsClicked() {
        viewModelScope.launchSingleJob {
            trackMatomoEvent(
                tracker,
                "goldClub",
                "click",
                "hotlineNumber",
            )

            // The hotline number resource goes through formatLegacyAccountNumber before it reaches
            // the phone intent.
            navigationDelegate.openPhoneIntent(
                app.getString(R.string.gold_club_hotline_phone_number).formatLegacyAccountNumber(),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // super.onCreate runs first, then hasBackButton from the fragment arguments decides the
        // header flag.
        isHeaderVisible = GoldClubInformationFragmentArgs.fromBundle(
            savedInstanceState,
        ).hasBackButton

        visibleState.value = isHeaderVisible
    }

    override fun onCtaItemClicked(type: GoldClubCtaItemType) {
        viewModelScope.launchSingleJob {
            when (type) {
                GoldClubCtaItemType.Travel -> trackMatomoEvent(tracker, "goldClub", "click", "iconReise")
                GoldClubCtaItemType.RentalCar -> trackMatomoEvent(tracker, "goldClub", "click", "iconMietwagen")
                GoldClubCtaItemType.Hotel -> trackMatomoEvent(tracker, "goldClub", "click", "iconHotel")
                GoldClubCtaItemType.Flat -> trackMatomoEvent(tracker, "goldClub", "click", "iconFerienwohnung")
                GoldClubCtaItemType.Flight -> trackMatomoEvent(tracker, "goldClub", "click", "iconFlug")
                else -> {  }
            }
            // Runs for every type, including those that send no tracking event above.
            accountNavigationDelegate.navigateToGoldClubInformationBottomSheet(type)
        }
    }

    override fun onBackPressed() {
        viewModelScope.launchSingleJob {
            // OverviewNavigationAction is passed as the alternative action, and invoking it opens
            // the overview through this same delegate.
            navigationDelegate.popBackStackToPreviousEntryOrElse(OverviewNavigationAction(this@GoldClubMainViewModel))
        }
    }
}

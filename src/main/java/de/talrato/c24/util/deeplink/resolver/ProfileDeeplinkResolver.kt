/*
 * Maps profile deep-link URIs onto destination screens, maintenance screens or null. resolve
 * strips the query, runs an ordered chain of prefix checks and passes the more specific paths to
 * private helpers. Those helpers read feature flags from the app config, the account plan, SSO and
 * cashback state or the security lock before they choose a target. parse and resolveId share the
 * profilePaths list, one to accept a URI and the other to name the path that matched. Screens that
 * take arguments get a Bundle filled by hand from the defaults of the generated fragment Args.
 */
package de.talrato.c24.util.deeplink.resolver

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.navigation.deeplink.screens.AccountOverview
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragmentArgs
import de.talrato.c24.account.pages.accountPlanChange.plans.PlanSelectionFragmentArgs
import de.talrato.c24.account.pages.cashback.activation.onboarding.CashbackOnboardingFragmentArgs
import de.talrato.c24.account.pages.cashback.main.CashbackMainFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.pages.profile.security.ProfileSecurityFragmentArgs
import de.talrato.c24.sso.repository.SsoRepository
import de.talrato.c24.util.deeplink.AccountUpgradeDeepLink
import de.talrato.c24.util.deeplink.CashbackActivationScreen
import de.talrato.c24.util.deeplink.CashbackOverviewScreen
import de.talrato.c24.util.deeplink.GoldClubScreen
import de.talrato.c24.util.deeplink.HelpCenterScreen
import de.talrato.c24.util.deeplink.ProfilePersonalDataAddressChangeScreen
import de.talrato.c24.util.deeplink.ProfilePersonalDataEmploymentScreen
import de.talrato.c24.util.deeplink.ProfilePersonalDataScreen
import de.talrato.c24.util.deeplink.ProfilePersonalDataTaxScreen
import de.talrato.c24.util.deeplink.ProfileScreen
import de.talrato.c24.util.deeplink.ProfileSecurityScreen
import de.talrato.c24.util.deeplink.PushNotificationsSettingsScreen
import de.talrato.c24.weblogin.deeplink.OnlineBankingDestination
import java.io.Serializable

/**
 * The class keeps no mutable state of its own, so every decision is made again from the injected
 * repositories on each call.
 */
class ProfileDeeplinkResolver(
    private val context: Context,
    private val accountPlanRepository: AccountPlanRepository,
    private val appConfigHolder: AppConfigRepository,
    private val ssoRepository: SsoRepository,
    private val securityLockRepository: SecurityLockDataSource,
    private val cashbackRepository: CashbackRepository,
    private val accountPlanChangeRepository: AccountPlanChangeRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val promoCodeRepository: PromoCodeRepository,
    private val tracker: MatomoTracker
) : DeepLinkResolver {

    /**
     * Reversing the list tests the deeper paths before their parents, so
     * "/profile/personal-data/tax/x" yields "/profile/personal-data/tax" and not
     * "/profile/personal-data". The match is case-sensitive, and first throws if no entry is a
     * prefix.
     */
    override fun resolveId(deepLinkUri: Uri) = profilePaths.reversed().first {
        uriWithoutQuery(deepLinkUri).startsWith(it)
    }

    /**
     * Branch order decides the result. The specific personal-data sub-paths must precede the plain
     * "/profile/personal-data" check, or they would never be reached. Any profile path that no
     * branch names falls through to ProfileScreen.
     */
    override suspend fun resolve(context: Context, deepLinkUri: Uri, isLoggedIn: Boolean): DeepLinkData? {
        val uri = uriWithoutQuery(deepLinkUri)
        return when {
            // This is checked before the ProfileTab maintenance block, so the gold club route is
            // decided even while the profile tab is blocked. Because of the trailing slash,
            // "/profile/account/reisegoldclub" without it does not match here and falls through to
            // the generic ProfileScreen.
            uri.startsWith("/profile/account/reisegoldclub/", ignoreCase = true) -> resolveReiseGoldClub()
            appConfigHolder.isFeatureBlocked(FeatureEnum.ProfileTab) ->
                buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.ProfileTab)
            // Unlike most branches this prefix is case-sensitive, so "/profile/Cashback/activate"
            // ends in the else branch.
            uri.startsWith("/profile/cashback/activate") -> resolveCashbackActivation(context)
            uri.startsWith("/profile/biometric", ignoreCase = true) -> {
                // The biometric screen opens with its biometrics highlight flag set to true.
                val args = ProfileSecurityFragmentArgs(true)
                ProfileSecurityScreen(
                    Bundle().apply { putBoolean("highlightBiometrics", args.highlightBiometrics) }
                )
            }
            uri.startsWith("/profile/personal-data/address-change", ignoreCase = true) -> resolveAddressChange()
            uri.startsWith("/profile/personal-data/employment", ignoreCase = true) -> resolveEmployment()
            uri.startsWith("/profile/personal-data/tax", ignoreCase = true) -> resolveTax()
            uri.startsWith("/profile/personal-data", ignoreCase = true) ->
                ProfilePersonalDataScreen()
            uri.startsWith("/profile/online-banking", ignoreCase = true) -> {
                // The event is tracked before the maintenance check, so it is recorded even when
                // online banking is blocked.
                trackMatomoEvent(tracker, "quickActions", "click", "buttonQuickActionsOnlineBanking")
                when {
                    appConfigHolder.isFeatureBlocked(FeatureEnum.OnlineBanking) -> {
                        // The online-banking, push-notifications and upgrade branches pass the
                        // constructor's context, while the other branches use the resolve
                        // parameter.
                        buildMaintenanceDeeplink(appConfigHolder, this.context, FeatureEnum.OnlineBanking)
                    }
                    else -> OnlineBankingDestination()
                }
            }
            uri.startsWith("/profile/settings", ignoreCase = true) -> ProfileScreen()
            uri.startsWith("/profile/contact") -> {
                when {
                    appConfigHolder.isFeatureEnabled(FeatureEnum.FAQ) -> buildMaintenanceDeeplink(
                        appConfigHolder,
                        context,
                        FeatureEnum.FAQ
                    )
                    else -> HelpCenterScreen()
                }
            }
            uri.startsWith("/profile/push-notifications", ignoreCase = true) -> {
                when {
                    appConfigHolder.isFeatureBlocked(FeatureEnum.PushSettings) -> {
                        buildMaintenanceDeeplink(appConfigHolder, this.context, FeatureEnum.PushSettings)
                    }
                    else -> PushNotificationsSettingsScreen()
                }
            }
            uri.startsWith("/profile/account/upgrade", ignoreCase = true) -> {
                when {
                    appConfigHolder.isFeatureVisible(FeatureEnum.AccountPlanChange2) -> null
                    appConfigHolder.isFeatureBlocked(FeatureEnum.AccountPlanChange2) ->
                        buildMaintenanceDeeplink(appConfigHolder, this.context, FeatureEnum.AccountPlanChange2)
                    else -> resolveAccountUpgrade()
                }
            }
            else -> ProfileScreen()
        }
    }

    /**
     * Returns the account overview when a downgrade is already scheduled, and the plan selection
     * screen otherwise.
     */
    private suspend fun resolveAccountUpgrade(): DeepLinkData {
        // A null result from the refresh skips the downgrade check and goes on to plan selection.
        val availablePlans = accountPlanChangeRepository.refreshAvailablePlans()
        if (availablePlans?.upcomingDowngrade != null) {
            // The overview Bundle carries only the account number taken from the generated args.
            val overviewArgs = AccountOverviewFragmentArgs(bankAccountRepository.getAllAccounts())
            return AccountOverview(
                Bundle().apply { putString("accountNumber", overviewArgs.accountNumber) }
            )
        }
        val promoManagementFee =
            promoCodeRepository.fetchPromoCode()?.promoManagementFee
        // A null at any step (no promo code, no management fee, no expiry date, or a date that
        // fails to parse) leaves promoDate null. Otherwise the date is rendered as day, month and
        // four-digit year separated by dots.
        val formattedPromoDate = promoManagementFee?.expireDate
            ?.let { parseDateLenient(it) }
            ?.let { formatGermanDate("dd.MM.yyyy", it).toString() }

        val args = PlanSelectionFragmentArgs(promoDate = formattedPromoDate)
        val bundle = Bundle()
        // Kotlin enums extend java.lang.Enum, which is Serializable, so when AccountPlanEnum is
        // not Parcelable the second branch applies and the key is still written.
        if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            bundle.putParcelable("upcomingDowngradePlan", args.upcomingDowngradePlan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            bundle.putSerializable("upcomingDowngradePlan", args.upcomingDowngradePlan as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            bundle.putParcelable("preselectedPlan", args.preselectedPlan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)) {
            bundle.putSerializable("preselectedPlan", args.preselectedPlan as Serializable?)
        }
        // showBackButton and both plan keys carry the Args defaults, because only promoDate is set
        // explicitly.
        bundle.putBoolean("showBackButton", args.showBackButton)
        bundle.putString("promoDate", args.promoDate)
        return AccountUpgradeDeepLink(bundle)
    }

    /**
     * "/profile" is in the list and is a prefix of every other entry, so the result equals a
     * case-sensitive startsWith("/profile") on the query-less path.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult =
        uriWithoutQuery(deepLinkUri).let { uri ->
            CanHandleResult(
                profilePaths
                    .map { path -> uri.startsWith(path) }
                    .contains(true),
                true
            )
        }
    private suspend fun resolveReiseGoldClub(): DeepLinkData? {
        // Only the C24Max plan continues. Any other plan returns null, and the feature flags are
        // then never read.
        return if (accountPlanRepository.syncPlan() == AccountPlanEnum.C24Max) {
            when {
                // As in the employment and tax helpers, visibility is tested before blocking and
                // yields null, so the blocked branch applies only when the feature is not visible.
                appConfigHolder.isFeatureVisible(FeatureEnum.ReiseGoldClub) -> null
                appConfigHolder.isFeatureBlocked(FeatureEnum.ReiseGoldClub) -> buildMaintenanceDeeplink(
                    appConfigHolder,
                    context,
                    FeatureEnum.ReiseGoldClub
                )
                else -> GoldClubScreen()
            }
        } else {
            null
        }
    }

    /**
     * A blocked SSO feature takes precedence over a blocked cashback feature. The cashback state
     * is queried only after SSO prefilling data has loaded.
     */
    private suspend fun resolveCashbackActivation(context: Context): DeepLinkData? {
        return when {
            appConfigHolder.isFeatureBlocked(FeatureEnum.SSO) -> {
                buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.SSO)
            }

            appConfigHolder.isFeatureBlocked(FeatureEnum.Cashback) -> {
                buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.Cashback)
            }
            else -> {
                val ssoData = ssoRepository.loadPrefillingData()
                if (ssoData == null) {
                    // no sso data loaded
                    CashbackActivationScreen()
                } else {
                    val isCashbackActivated = cashbackRepository.isCashbackActivated()
                    when {
                        // Activated but not connected, and connected but without points, both open
                        // onboarding with the hasBackButton default from
                        // CashbackOnboardingFragmentArgs.
                        isCashbackActivated && ssoData.status != SsoConnectionStatus.Connected -> {
                            // activated but sso not connected
                            val onboardingArgs = CashbackOnboardingFragmentArgs()
                            CashbackActivationScreen(
                                Bundle().apply { putBoolean("hasBackButton", onboardingArgs.hasBackButton) }
                            )
                        }
                        isCashbackActivated && ssoData.status == SsoConnectionStatus.Connected &&
                            ssoData.data?.isC24PointsUser == false -> {
                            // activated sso account but not c24 points
                            val onboardingArgs = CashbackOnboardingFragmentArgs()
                            CashbackActivationScreen(
                                Bundle().apply { putBoolean("hasBackButton", onboardingArgs.hasBackButton) }
                            )
                        }
                        isCashbackActivated && ssoData.status == SsoConnectionStatus.Connected &&
                            ssoData.data?.isC24PointsUser == true -> {
                            // activated sso account and is c24 points user
                            CashbackOverviewScreen(CashbackMainFragmentArgs(true).toBundle())
                        }
                        else -> {
                            // not activated, or connected without sso user data
                            null
                        }
                    }
                }
            }
        }
    }

    private suspend fun resolveAddressChange(): DeepLinkData {
        // Any positive security lock value sends the user to the read-only personal data screen
        // instead of the address change form.
        return if (securityLockRepository.fetchSecurityLock() > 0) {
            ProfilePersonalDataScreen()
        } else {
            ProfilePersonalDataAddressChangeScreen()
        }
    }

    /**
     * The inferred return type is nullable because the visible-feature branch yields null.
     */
    private suspend fun resolveEmployment() = when {
        appConfigHolder.isFeatureVisible(FeatureEnum.ProfileEditJob) -> null
        appConfigHolder.isFeatureBlocked(FeatureEnum.ProfileEditJob) -> buildMaintenanceDeeplink(
            appConfigHolder,
            context,
            FeatureEnum.ProfileEditJob
        )
        else -> {
            // The same lock rule applies as in resolveAddressChange, but only after both feature
            // checks pass.
            if (securityLockRepository.fetchSecurityLock() > 0) {
                ProfilePersonalDataScreen()
            } else {
                ProfilePersonalDataEmploymentScreen()
            }
        }
    }

    private suspend fun resolveTax() = when {
        appConfigHolder.isFeatureVisible(FeatureEnum.ProfileEditTax) -> null
        appConfigHolder.isFeatureBlocked(FeatureEnum.ProfileEditTax) -> buildMaintenanceDeeplink(
            appConfigHolder,
            context,
            FeatureEnum.ProfileEditTax
        )
        else -> {
            // The same lock fallback applies as for employment, after the ProfileEditTax flag
            // checks.
            if (securityLockRepository.fetchSecurityLock() > 0) {
                ProfilePersonalDataScreen()
            } else {
                ProfilePersonalDataTaxScreen()
            }
        }
    }

    companion object {
        /**
         * Entry order matters for resolveId, which reverses the list. Every sub-path must appear
         * after its parent: for example, the "/profile/personal-data/..." children follow
         * "/profile/personal-data", and "/profile" is first so that it is tried last.
         */
        private val profilePaths = listOf(
            "/profile",
            "/profile/biometric",
            "/profile/contact",
            "/profile/online-banking",
            "/profile/personal-data",
            "/profile/push-notifications",
            "/profile/settings",
            "/profile/account/upgrade",
            "/profile/cashback/activate",
            "/profile/personal-data/address-change",
            "/profile/account/reisegoldclub/",
            "/profile/personal-data/employment",
            "/profile/personal-data/tax"
        )
    }
}

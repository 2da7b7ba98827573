/*
 * Maps account-related deep-link URIs to screen destinations or maintenance redirects. `parse` and
 * `resolveId` compare the query-free URI against the shared `DEEPLINK_PATHS` prefix list.
 * `resolve` strips the scheme text and query and dispatches on the first matching prefix to a
 * branch or a private `resolveX` helper. Most branches first check app-config feature flags and
 * return a maintenance deep link when a feature is blocked. Otherwise they load data from the
 * account, pocket, plan, shared-account or savings-rule repositories and build a screen object
 * carrying a navigation-args bundle, or return null when no screen applies.
 */
package de.talrato.c24.account.navigation.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.navigation.deeplink.screens.AccountClosure
import de.talrato.c24.account.navigation.deeplink.screens.AccountOverview
import de.talrato.c24.account.navigation.deeplink.screens.AccountStatement
import de.talrato.c24.account.navigation.deeplink.screens.AragAccountProtection
import de.talrato.c24.account.navigation.deeplink.screens.AragReport
import de.talrato.c24.account.navigation.deeplink.screens.CashTypeSelection
import de.talrato.c24.account.navigation.deeplink.screens.CashVoucherScreen
import de.talrato.c24.account.navigation.deeplink.screens.InterestCenterScreen
import de.talrato.c24.account.navigation.deeplink.screens.InternalAccountScreen
import de.talrato.c24.account.navigation.deeplink.screens.InvitationConfirmationScreen
import de.talrato.c24.account.navigation.deeplink.screens.InvitationReplyScreen
import de.talrato.c24.account.navigation.deeplink.screens.PocketAccountStatementScreen
import de.talrato.c24.account.navigation.deeplink.screens.PocketCreationCustomizationScreen
import de.talrato.c24.account.navigation.deeplink.screens.PocketCreationTypeSelectionScreen
import de.talrato.c24.account.navigation.deeplink.screens.SavingsRuleOverviewScreen
import de.talrato.c24.account.navigation.deeplink.screens.SavingsRulePocketRequiredScreen
import de.talrato.c24.account.navigation.deeplink.screens.SavingsRuleRoundingUpInfoScreen
import de.talrato.c24.account.navigation.deeplink.screens.SavingsRuleSalarySplitEditScreen
import de.talrato.c24.account.navigation.deeplink.screens.SavingsRuleSalarySplitInfoScreen
import de.talrato.c24.account.navigation.deeplink.screens.SavingsTargetInfoScreen
import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragmentArgs
import de.talrato.c24.account.pages.accountStatements.ProfileAccountStatementFragmentArgs
import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragmentArgs
import de.talrato.c24.account.pages.cash.map.CashMapItem
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragmentArgs
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.PocketAccountStatementFragmentArgs
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.PocketCustomizationFragmentArgs
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.PocketCreationTypeSelectionFragmentArgs
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase.PocketTypeSelectionRepositoryHolder
import de.talrato.c24.account.pages.savingsRules.pocketRequired.SavingsRulePocketRequiredFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.edit.SavingsRuleSalarySplitEditFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.hasSharedParticipants
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureAvailableForDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.account.pages.savingsRules.useCases.SavingsRuleRepositoryHolder
import de.talrato.c24.account.pages.sharedAccounts.confirmation.info.SharedAccountsConfirmationInfoFragmentArgs
import de.talrato.c24.account.pages.sharedAccounts.invitationReply.SharedAccountInvitationReplyFragmentArgs
import de.talrato.c24.base.data.account.contract.AccountContractType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.usecases.pocket.PocketLoader
import kotlinx.coroutines.awaitAll
import java.io.Serializable

/**
 * Every destination is decided by combining `appConfigHolder` feature flags with repository
 * lookups. The `context` property is what the private helpers pass to `buildMaintenanceDeeplink`
 * and to the interest-rate formatters.
 */
class AccountDeeplinkResolver(
    private val appConfigHolder: AppConfigRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val sharedAccountRepository: SharedAccountRepository,
    private val accountPlanRepository: AccountPlanRepository,
    private val pocketRepository: PocketRepository,
    private val context: Context,
    private val tracker: MatomoTracker,
    private val savingsRuleRepository: SavingsRuleRepository,
    private val getSalarySplitRuleUseCase: SavingsRuleRepositoryHolder,
    private val requestDataForPocketCreationUseCase: PocketLoader,
    private val getPocketCreationDataUseCase: PocketTypeSelectionRepositoryHolder
) : DeepLinkResolver {

    /**
     * `DEEPLINK_PATHS` is the single list that `parse` uses to claim a URI and `resolveId` uses to
     * derive an id, so a prefix added to `resolve` without being added here is never offered to
     * this resolver.
     */
    companion object {
        /**
         * Order matters for `resolveId`, which takes the first match.
         * "/account/arag/damage_report/" must stay ahead of "/account/arag/", which is its prefix.
         * Otherwise damage-report links would get the shorter id.
         */
        val DEEPLINK_PATHS = listOf(
            "/account/arag/damage_report/",
            "/account/arag/",
            "/account/closure/",
            "/account/overview/",
            "/account/statements/",
            "/cash/",
            "/cash-voucher/",
            "/interest-center/",
            "/pockets/select/pocket_interest",
            "/pockets/details",
            "/pockets/create",
            "/saving-rule/overview/",
            "/saving-rule/rounding_up",
            "/saving-rule/salary_split",
            "/saving-target/",
            "/shared/confirmation/",
            "/shared/invitation/",
            "/shortcut/bar_geld"
        )
    }

    /**
     * Builds a stable id from the matched prefix. `first` throws `NoSuchElementException` when no
     * prefix matches, so this relies on the caller having accepted the URI through `parse` first.
     */
    override fun resolveId(deepLinkUri: Uri): String {
        val deepLinkUriWithoutQuery = uriWithoutQuery(deepLinkUri)
        return DEEPLINK_PATHS.first {
            deepLinkUriWithoutQuery.startsWith(it)
        }.let {
            // Only the pocket-creation and cash-voucher prefixes get their last meaningful segment
            // appended, so links to different pocket types or voucher types yield different ids.
            // For example, "/pockets/create/pocket_interest" becomes "/pockets/create" + "/" +
            // "pocket_interest".
            when {
                it == "/pockets/create" || it == "/cash-voucher/" -> {
                    // The segment chosen is the last one containing a letter, digit or underscore,
                    // which skips the empty pieces left by trailing slashes. "/pockets/create/x/"
                    // splits to ["", "pockets", "create", "x", ""] and yields "x".
                    it + "/" + (deepLinkUriWithoutQuery.split("/")
                        .lastOrNull { id -> id.matches(".*\\w.*".toRegex()) }.orEmpty())
                }
                else -> it
            }
        }
    }

    /**
     * Returns null when nothing should open; otherwise returns a screen or a maintenance deep
     * link. The `context` parameter shadows the `context` property, which is why the inline
     * branches below write `this.context` to use the constructor-supplied one.
     */
    override suspend fun resolve(
        context: Context,
        deepLinkUri: Uri,
        isForced: Boolean
    ): DeepLinkData? {
        // App config is fetched before any branch so that the `isFeatureBlocked` and
        // `isFeatureVisible` checks below read the fetched configuration.
        appConfigHolder.fetchAppConfig(false)

        // Every occurrence of the scheme text is removed from the whole URI string, and everything
        // from the first "?" on is dropped. Query parameters must therefore be read from
        // `deepLinkUri`, not from this path.
        val deepLinkPath = deepLinkUri.toString().replace(deepLinkUri.scheme ?: "", "")
            .substringBefore("?")
        // The value is a non-null `String` here, so this effectively catches only an empty result.
        if (deepLinkPath.isNullOrEmpty()) {
            logInfo("AccountDeeplinkResolver deepLinkPath is null or empty")
            return null
        }

        // Branches are tried top to bottom and the first matching prefix wins.
        // "/account/arag/damage_report/" is tested before "/account/arag/" for the same reason it
        // comes first in `DEEPLINK_PATHS`. "/cash/" does not match "/cash-voucher/" because of its
        // trailing slash, so those two never collide.
        return when {
            (deepLinkPath.startsWith("/account/overview/")) -> {
                resolveAccountOverview()
            }
            (deepLinkPath.startsWith("/account/closure/")) -> {
                logInfo("AccountDeeplinkResolver with resolveAccountClosure")
                AccountClosure()
            }
            (deepLinkPath.startsWith("/cash/") || deepLinkPath.startsWith("/shortcut/bar_geld")) -> {
                // The quick-action shortcut and the plain cash path share one helper, which tells
                // them apart only for tracking.
                resolveCash(deepLinkPath)
            }
            (deepLinkPath.startsWith("/cash-voucher/")) -> {
                resolveCashVoucher(deepLinkPath)
            }
            (deepLinkPath.startsWith("/interest-center/")) -> {
                logInfo("AccountDeeplinkResolver with resolveInterestCenter")

                val moduleName = FeatureEnum.InterestCenter
                // Only the blocked check applies here, so the interest center opens whenever the
                // feature is not blocked.
                if (appConfigHolder.isFeatureBlocked(moduleName)) {
                    buildMaintenanceDeeplink(appConfigHolder, this.context, moduleName)
                } else {
                    InterestCenterScreen(null)
                }
            }
            (deepLinkPath.startsWith("/account/statements/")) -> {
                resolveAccountStatements(deepLinkPath)
            }
            (deepLinkPath.startsWith("/pockets/details")) -> {
                // Values come from the original URI because `deepLinkPath` has no query.
                // `toBoolean` on a nullable string is true only for "true" in any letter case, so
                // a missing or other value means false.
                val targetReachedAttribute = deepLinkUri.getQueryParameter("saving_target_reached")
                val alarmReachedAttribute = deepLinkUri.getQueryParameter("account_alarm_reached")

                resolvePocketDetails(
                    deepLinkPath = deepLinkPath,
                    isSavingsTargetReached = targetReachedAttribute.toBoolean(),
                    isAlarmReached = alarmReachedAttribute.toBoolean()
                )
            }
            (deepLinkPath.startsWith("/pockets/create")) -> {
                // The pocket type key is the last segment with a word character. For
                // "/pockets/create" with no key, this picks "create" itself.
                val pocketTypeId = deepLinkPath.split("/")
                    .lastOrNull { it.matches(".*\\w.*".toRegex()) }.orEmpty()
                // Any key that matches no `PocketType.key` falls back to a plain
                // `PocketType.Pocket`, so unknown types still open type selection instead of
                // failing.
                val pocketType = PocketType.entries.find {
                    it.key == pocketTypeId
                } ?: PocketType.Pocket

                logInfo("AccountDeeplinkResolver with resolvePockets for type = $pocketType")
                // Each pocket type maps to a general feature flag and a separate creation flag.
                // Both `when` expressions are exhaustive over the three types, so adding a type
                // forces both mappings to be extended.
                val blockedFeature = when (pocketType) {
                    PocketType.Pocket -> FeatureEnum.Pockets
                    PocketType.PocketInterest -> FeatureEnum.PocketsZins
                    PocketType.JointPocket -> FeatureEnum.JointAccountsGeneral
                }

                val unblockableFeature = when (pocketType) {
                    PocketType.Pocket -> FeatureEnum.PocketCreate
                    PocketType.PocketInterest -> FeatureEnum.PocketZinsCreate
                    PocketType.JointPocket -> FeatureEnum.JointPocketCreation
                }

                // The general flag is checked before the creation flag, so when both are blocked
                // the maintenance screen names the general feature.
                if (appConfigHolder.isFeatureBlocked(blockedFeature)) {
                    buildMaintenanceDeeplink(appConfigHolder, this.context, blockedFeature)
                } else if (appConfigHolder.isFeatureBlocked(unblockableFeature)) {
                    buildMaintenanceDeeplink(appConfigHolder, this.context, unblockableFeature)
                } else {
                    // All three pocket types are always offered, and the type from the link is
                    // passed alongside them.
                    PocketCreationTypeSelectionScreen(
                        PocketCreationTypeSelectionFragmentArgs(
                            arrayOf(
                                PocketType.Pocket,
                                PocketType.PocketInterest,
                                PocketType.JointPocket
                            ),
                            pocketType
                        ).toBundle()
                    )
                }
            }
            (deepLinkPath.startsWith("/pockets/select/pocket_interest")) -> {
                resolvePocketInterestSelection(isForced, deepLinkUri)
            }
            (deepLinkPath.startsWith("/shared/invitation/")) -> {
                logInfo("AccountDeeplinkResolver with resolveSharedAccountInvitation")
                val moduleName = FeatureEnum.SharedAccountsSharing
                if (appConfigHolder.isFeatureBlocked(moduleName)) {
                    buildMaintenanceDeeplink(appConfigHolder, this.context, moduleName)
                } else {
                    // The invitation id is the last segment containing a digit. When there is
                    // none, for example "/shared/invitation/", the id is an empty string and the
                    // reply screen is still built with it.
                    val uuid = deepLinkPath
                        .split("/")
                        .lastOrNull { it.matches(".*\\d.*".toRegex()) }.orEmpty()
                    InvitationReplyScreen(SharedAccountInvitationReplyFragmentArgs(uuid).toBundle())
                }
            }
            (deepLinkPath.startsWith("/shared/confirmation/")) -> {
                resolveSharedAccountConfirmation(deepLinkPath)
            }
            (deepLinkPath.startsWith("/saving-rule/overview/")) -> {
                val moduleName = FeatureEnum.SavingsRule2
                if (appConfigHolder.isFeatureVisible(moduleName)) {
                    null
                } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                    buildMaintenanceDeeplink(appConfigHolder, this.context, moduleName)
                } else {
                    SavingsRuleOverviewScreen()
                }
            }
            (deepLinkPath.startsWith("/saving-rule/salary_split")) -> {
                resolveSavingsRuleSalarySplit()
            }
            (deepLinkPath.startsWith("/saving-rule/rounding_up")) -> {
                resolveSavingsRuleRoundingUp()
            }
            (deepLinkPath.startsWith("/account/arag/damage_report/")) -> {
                resolveAragDamageReport()
            }
            (deepLinkPath.startsWith("/account/arag/")) -> {
                resolveAccountArag()
            }
            (deepLinkPath.startsWith("/saving-target/")) -> {
                val moduleName = FeatureEnum.ChangeSavingsTarget
                if (appConfigHolder.isFeatureVisible(moduleName)) {
                    null
                } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                    buildMaintenanceDeeplink(appConfigHolder, this.context, moduleName)
                } else {
                    SavingsTargetInfoScreen()
                }
            }
            else -> {
                logInfo("AccountDeeplinkResolver else case with deeplink $deepLinkPath")
                null
            }
        }
    }

    /**
     * Opens the account overview unless the C24Edit flag is blocked. The result of
     * `getAllAccounts` is passed straight into the overview args.
     */
    private suspend fun resolveAccountOverview(): DeepLinkData? {
        logInfo("AccountDeeplinkResolver with resolveAccountOverview")
        val moduleName = FeatureEnum.C24Edit
        return if (appConfigHolder.isFeatureBlocked(moduleName)) {
            buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
        } else {
            val accountNumber = bankAccountRepository.getAllAccounts()
            AccountOverview(AccountOverviewFragmentArgs(accountNumber).toBundle())
        }
    }

    private suspend fun resolveAragDamageReport(): DeepLinkData? {
        // The ARAG damage report resolves only when the synced account plan reports ARAG support.
        // A null plan or no support returns null without any flag checks.
        if (accountPlanRepository.syncPlan()?.supportsArag() == true) {
            val moduleName = FeatureEnum.AragDamageReport
            return if (appConfigHolder.isFeatureVisible(moduleName)) {
                null
            } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
            } else {
                AragReport()
            }
        }
        return null
    }

    /**
     * Feature gating uses the same `SharedAccountsSharing` flag as the invitation branch in
     * `resolve`.
     */
    private suspend fun resolveSharedAccountConfirmation(deepLinkPath: String): DeepLinkData? {
        logInfo("AccountDeeplinkResolver with resolveSharedAccountConfirmation")
        val moduleName = FeatureEnum.SharedAccountsSharing
        return if (appConfigHolder.isFeatureBlocked(moduleName)) {
            buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
        } else {
            // The id takes the last segment that contains a digit. When no segment has one, the id
            // is an empty string.
            val uuid = deepLinkPath
                .split("/")
                .lastOrNull { it.matches(".*\\d.*".toRegex()) }.orEmpty()
            // When the repository reports that it did not handle the id, invitations are
            // refreshed. The confirmation screen is returned in both cases, so the refresh only
            // serves to update repository state.
            if (!sharedAccountRepository.handleDeepLink(uuid)) {
                sharedAccountRepository.refreshInvitations()
            }
            InvitationConfirmationScreen(SharedAccountsConfirmationInfoFragmentArgs(uuid).toBundle())
        }
    }

    /**
     * The id may name either a bank account or a pocket. Bank accounts are tried first, then
     * pockets, and the result is null when neither lookup finds it.
     */
    private suspend fun resolveAccountStatements(deepLinkPath: String): DeepLinkData? {
        logInfo("AccountDeeplinkResolver with resolveAccountStatements")

        // For "/account/statements/12345/", splitting gives ["", "account", "statements", "12345",
        // ""], and the id is "12345". With no id segment, "statements" would be used as the lookup
        // key instead.
        val id = deepLinkPath.split("/")
            .lastOrNull { it.matches(".*\\w.*".toRegex()) }.orEmpty()
        val bankAccount = bankAccountRepository.findAccountById(id)
        if (bankAccount != null) {
            val moduleName = FeatureEnum.AccountStatement
            return if (appConfigHolder.isFeatureVisible(moduleName)) {
                null
            } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
            } else {
                // The account number, IBAN and main-account flag are taken from the found bank
                // account, not from the link.
                ProfileAccountStatementFragmentArgs(
                    bankAccount.accountNumber,
                    bankAccount.iban,
                    bankAccount.isMain
                ).toBundle().let {
                    AccountStatement(it)
                }
            }
        } else {
            val pocketEntity = pocketRepository.getEntityForPocketNumber(id)
            if (pocketEntity != null) {
                // Interest pockets are gated by their own statement flag, while plain and joint
                // pockets share one.
                val moduleName = when (pocketEntity.productType) {
                    PocketType.PocketInterest -> FeatureEnum.PocketZinsAccountStatement
                    PocketType.Pocket, PocketType.JointPocket -> FeatureEnum.PocketAccountStatement
                }
                if (appConfigHolder.isFeatureVisible(moduleName)) {
                    return null
                } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                    return buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
                } else {
                    val pocketType = pocketEntity.productType
                    val pocketNumber = pocketEntity.accountNumber
                    return PocketAccountStatementFragmentArgs(
                        pocketNumber = pocketNumber,
                        pocketType = pocketType
                    ).toBundle().let {
                        PocketAccountStatementScreen(it)
                    }
                }
            }
        }
        return null
    }

    /**
     * Mirrors `resolveAragDamageReport`, with the `AragAccountProtection` flag and screen. It also
     * returns null unless the synced plan supports ARAG.
     */
    private suspend fun resolveAccountArag(): DeepLinkData? {
        if (accountPlanRepository.syncPlan()?.supportsArag() == true) {
            val moduleName = FeatureEnum.AragAccountProtection
            return if (appConfigHolder.isFeatureVisible(moduleName)) {
                null
            } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
            } else {
                AragAccountProtection()
            }
        }
        return null
    }

    private suspend fun resolvePocketDetails(
        deepLinkPath: String,
        isSavingsTargetReached: Boolean,
        isAlarmReached: Boolean
    ): DeepLinkData? {
        // The pocket number is the last segment with a word character, so "/pockets/details/987/"
        // gives "987".
        val pocketNumber = deepLinkPath.split("/")
            .lastOrNull { it.matches(".*\\w.*".toRegex()) }.orEmpty()
        // The pocket is looked up before the feature check runs, so this repository call happens
        // even when the feature check then leads to null.
        val entity: PocketEntity? = pocketRepository.getEntityForPocketNumber(pocketNumber)
        // The feature is checked against both the plain and the interest pocket detail flags. When
        // the check fails, null is returned and no screen opens.
        return if (isFeatureAvailableForDeeplink(
                FeatureEnum.PocketDetailView,
                FeatureEnum.PocketZinsDetailView
            )
        ) {
            if (entity != null) {
                val args = InternalAccountDetailFragmentArgs(
                    accountNumber = pocketNumber,
                    savingsTargetReached = isSavingsTargetReached,
                    animateBalanceAlarm = isAlarmReached
                )

                InternalAccountScreen(args.toBundle())
            } else {
                InternalAccountScreen(
                    InternalAccountDetailFragmentArgs(
                        accountNumber = pocketNumber,
                        savingsTargetReached = isSavingsTargetReached,
                        animateBalanceAlarm = isAlarmReached
                    ).toBundle()
                )
            }
        } else null
    }

    /**
     * There are three outcomes. An existing interest pocket opens its detail view. Otherwise, a
     * C24Giro contract with a positive pocket-interest investment limit opens pocket creation
     * preset to interest. Anything else resolves to null.
     */
    private suspend fun resolvePocketInterestSelection(
        isForced: Boolean,
        deepLinkUri: Uri
    ): DeepLinkData? {
        return if (appConfigHolder.isFeatureVisible(FeatureEnum.PocketsZins)) {
            null
        } else if (appConfigHolder.isFeatureBlocked(FeatureEnum.PocketsZins)) {
            buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.PocketsZins)
        } else {
            // Pocket data is loaded before the giro contract is read from the creation
            // repository's `syncPockets` result.
            requestDataForPocketCreationUseCase.loadPocket()
            // Only the first contract whose type is `C24Giro` is used. If there is none, the
            // creation branch below cannot be taken.
            val contractAccountType = getPocketCreationDataUseCase.pocketCreationRepository.syncPockets()
                .firstOrNull { it.contractType == AccountContractType.C24Giro }

            val accountPlan = accountPlanRepository.clearPlans()?.interests?.pocketInterest
            val campaignAccountPlan = accountPlanRepository.clearPlans()?.interestBenefitCampaign

            var pocket = pocketRepository
                .fetchSavingsTargets()
                .firstOrNull { it.isInterestPocket }

            // Only the presence of this query parameter matters, not its value.
            val isFromWebviewDeeplink = deepLinkUri.getQueryParameter("webview_deeplink_query") != null

            // Refresh once and look again unless forced or opened from a web view
            if (!isForced && pocket == null && !isFromWebviewDeeplink) {
                pocketRepository.refreshPockets()
                pocket = pocketRepository
                    .fetchSavingsTargets()
                    .firstOrNull { it.isInterestPocket }
            }

            // An existing interest pocket always takes priority over creation, even when the
            // creation conditions would also hold.
            if (pocket != null) {
                val moduleName = FeatureEnum.PocketZinsDetailView
                if (appConfigHolder.isFeatureVisible(moduleName)) {
                    null
                } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                    buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
                } else {
                    InternalAccountScreen(InternalAccountDetailFragmentArgs(pocket.accountNumber).toBundle())
                }
            } else if (contractAccountType != null && (contractAccountType.interestInfo.pocketInterest?.maxInvestmentAmount?.toDoubleOrNull()
                    ?: 0.0) > 0
            ) {
                // Reached only when the giro contract's `maxInvestmentAmount` parses to a number
                // above zero. "5000.00" gives 5000.0 and passes, while a null or unparsable value
                // counts as 0.0 and ends in null.
                val moduleName = FeatureEnum.PocketZinsCreate
                if (appConfigHolder.isFeatureVisible(moduleName)) {
                    null
                } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
                    buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
                } else {
                    val pocketType = PocketType.PocketInterest
                    // A campaign rate, when present, is preferred over the plan's pocket-interest
                    // rate. The result is null when neither exists.
                    val pocketInterest =
                        campaignAccountPlan?.formatInterestRate(context) ?: accountPlan?.getFormattedRate(
                            context
                        )
                    // The free amount comes from the account plan's pocket-interest entry, while
                    // the contract UUID comes from the giro contract found above.
                    val pocketFreeAmount = accountPlan?.maxInvestmentAmount
                    val customizationData = PocketCustomizationData(
                        selectedPocketType = pocketType,
                        interestRate = pocketInterest,
                        maxInvestmentAmount = pocketFreeAmount,
                        contractUuid = contractAccountType.contractUuid
                    )
                    PocketCreationCustomizationScreen(
                        PocketCustomizationFragmentArgs(
                            pocketCustomizationData = customizationData
                        ).toBundle()
                    )
                }
            } else null
        }
    }

    /**
     * Both savings-rule loads run and are awaited together before the salary split rule is read,
     * so the decision below works on loaded data.
     */
    private suspend fun resolveSavingsRuleSalarySplit(): DeepLinkData? {
        val moduleName = FeatureEnum.SavingsRuleSalarySplit2
        return if (appConfigHolder.isFeatureVisible(moduleName)) {
            null
        } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
            buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
        } else {
            awaitAll(
                asyncPossiblyFailing { savingsRuleRepository.fetchSavingsRules() },
                asyncPossiblyFailing { getSalarySplitRuleUseCase.savingsRuleRepository.refreshSavingsRules() }
            )
            val salarySplitRule = getSalarySplitRuleUseCase.savingsRuleRepository.getSalarySplitRule()
            // An existing salary split rule opens the edit screen first. Otherwise, any savings
            // target without shared participants opens the info screen. When every target has
            // shared participants, or there are none, the pocket-required screen opens with the
            // salary split entry point.
            when {
                salarySplitRule != null -> {
                    SavingsRuleSalarySplitEditScreen(SavingsRuleSalarySplitEditFragmentArgs(salarySplitRule).toBundle())
                }
                pocketRepository
                    .fetchSavingsTargets()
                    .any { !it.hasSharedParticipants } -> {
                    SavingsRuleSalarySplitInfoScreen()
                }
                else -> {
                    SavingsRulePocketRequiredScreen(
                        SavingsRulePocketRequiredFragmentArgs(
                            PocketCreationEntryPoint.SalarySplitRule
                        ).toBundle()
                    )
                }
            }
        }
    }

    /**
     * Rules and pockets are loaded together first. Then the info screen opens only if at least one
     * savings target has no shared participants. Otherwise the pocket-required screen opens with
     * the rounding-up entry point.
     */
    private suspend fun resolveSavingsRuleRoundingUp(): DeepLinkData? {
        val moduleName = FeatureEnum.SavingsRuleRoundingUp2
        return if (appConfigHolder.isFeatureVisible(moduleName)) {
            null
        } else if (appConfigHolder.isFeatureBlocked(moduleName)) {
            buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
        } else {
            awaitAll(
                asyncPossiblyFailing { savingsRuleRepository.fetchSavingsRules() },
                asyncPossiblyFailing { pocketRepository.refreshPockets() }
            )

            val pocketEntities = pocketRepository
                .fetchSavingsTargets()

            if (pocketEntities.any { !it.hasSharedParticipants }) {
                SavingsRuleRoundingUpInfoScreen()
            } else {
                SavingsRulePocketRequiredScreen(
                    SavingsRulePocketRequiredFragmentArgs(
                        PocketCreationEntryPoint.RoundingUpRule
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Serves both "/cash/" and the "/shortcut/bar_geld" quick action.
     */
    private suspend fun resolveCash(deepLinkPath: String): DeepLinkData? {
        // The tracking event is sent before the feature check, so a shortcut tap is recorded even
        // when the result is a maintenance screen.
        if (deepLinkPath.startsWith("/shortcut/bar_geld")) {
            trackMatomoEvent(tracker, "quickActions", "click", "buttonQuickActionsBargeld")
        }
        logInfo("AccountDeeplinkResolver with resolveCash and path $deepLinkPath")

        val moduleName = FeatureEnum.Cash
        return if (appConfigHolder.isFeatureBlocked(moduleName)) {
            buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
        } else {
            // All accounts go into the type-selection args together with a false flag.
            val accounts = bankAccountRepository.getAllAccounts()
            val args = CashTypeSelectionFragmentArgs(accounts, false).toBundle()
            CashTypeSelection(args)
        }
    }

    /**
     * Claims a URI when its query-free form starts with any entry of `DEEPLINK_PATHS`. Every
     * accepted link is reported as needing login.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val deepLinkUriWithoutQuery = uriWithoutQuery(deepLinkUri)
        // Each prefix is mapped to a boolean and the list is then searched for true, so this is
        // equivalent to `any`.
        val canHandle = DEEPLINK_PATHS.map {
            deepLinkUriWithoutQuery.startsWith(it)
        }.contains(true)

        return CanHandleResult(
            canHandle = canHandle,
            needsLogin = true
        )
    }

    /**
     * The voucher type comes from the last word-character segment of the path. When no
     * `CashType.id` equals it, the function returns null before any bundle is built or account
     * state is read.
     */
    private suspend fun resolveCashVoucher(path: String): DeepLinkData? {
        logInfo("AccountDeeplinkResolver with resolveCashVoucher")
        val moduleName = FeatureEnum.Cash
        return if (appConfigHolder.isFeatureBlocked(moduleName)) {
            buildMaintenanceDeeplink(appConfigHolder, context, moduleName)
        } else {
            val cashVoucherId = path.split("/")
                .lastOrNull { it.matches(".*\\w.*".toRegex()) }.orEmpty()
            // No screen is resolved when the last segment matches no CashType id.
            // An empty segment is handled the same way.
            val cashVoucherType = CashType.values().firstOrNull { it.id == cashVoucherId } ?: return null
            val item = CashMapItem(cashVoucherType)
            // The type is stored under the key "type". Whether it goes in as `Parcelable` or
            // `Serializable` is decided at runtime from `CashType`'s class, and `Parcelable` is
            // tried first.
            val bundle = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(CashType::class.java)) {
                    putParcelable("type", item.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashType::class.java)) {
                    putSerializable("type", item.type as Serializable)
                } else {
                    // Thrown only when `CashType` implements neither interface. The exception
                    // leaves `resolve` because nothing here catches it.
                    throw UnsupportedOperationException(
                        CashType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // The default account state is read only after the voucher type is known, and it is
            // passed to the screen beside the bundle.
            val accountState = bankAccountRepository.getDefaultAccountState()

            CashVoucherScreen(bundle, accountState)
        }
    }
}

/*
 * Turns an incoming deep-link Uri into the DeepLinkData screen target that the app should open, or
 * into null when the link is unknown or its target cannot be found. parse and resolveId only test
 * the link text against the companion's prefix list, while resolve does the real work. resolve
 * first refreshes the app config, then strips the scheme and query and picks the first matching
 * branch of one large when. Most branches hand off to a private resolveXxx helper. The helpers
 * check the feature state in AppConfigRepository, look up accounts, contacts or SCA entries, and
 * pack the arguments into Bundles or navigation actions for the target screen.
 */
package de.talrato.c24.util.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.ActionNavigateToAccountSofortIdentResult
import de.talrato.c24.ActionNavigateToContactMessageScreen
import de.talrato.c24.ContactListNavDirections
import de.talrato.c24.PaymentActionsHolder
import de.talrato.c24.account.navigation.deeplink.screens.BalanceAlarmOverviewAccountSelection
import de.talrato.c24.account.navigation.deeplink.screens.BalanceAlarmOverviewInfo
import de.talrato.c24.account.navigation.deeplink.screens.CashTypeSelection
import de.talrato.c24.account.navigation.deeplink.screens.CashbackOverviewScreen
import de.talrato.c24.account.navigation.deeplink.screens.CashbackPartnerDetailScreen
import de.talrato.c24.account.navigation.deeplink.screens.CreateInvitationScreen
import de.talrato.c24.account.navigation.deeplink.screens.InternalAccountScreen
import de.talrato.c24.account.pages.account.detail.InternalAccountDetailFragmentArgs
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeSelectionFragmentArgs
import de.talrato.c24.account.pages.cashback.main.CashbackMainFragmentArgs
import de.talrato.c24.account.pages.cashback.partnerDetail.CashbackPartnerDetailFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.isFeatureAvailableForDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo.SharedAccountAddParticipantsFragmentArgs
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.banking.sca.computeExpiry
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.usecases.accounts.BankAccountFlagChecker
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import de.talrato.c24.base.usecases.balanceAlarm.AnyAlarmChecker
import de.talrato.c24.base.usecases.oneClick.FindOneClickAccountUseCase
import de.talrato.c24.base.util.deeplink.DeepLinkParser
import de.talrato.c24.multibanking.pages.account.finhub.FinhubAccountDetailFragmentArgs
import de.talrato.c24.payment.contact.permissionActivation.ContactPermissionActivationFragmentArgs
import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import de.talrato.c24.payment.contact.usecases.ContactRepositoryAccessor
import de.talrato.c24.payment.contact.usecases.FindContactTransactionUseCase
import de.talrato.c24.payment.pages.directpayment.account.DirectPaymentFragmentArgs
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragmentArgs
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragmentArgs
import de.talrato.c24.pages.banking.startpage.StartPageFragmentArgs
import de.talrato.c24.pages.generic.webview.WebViewFragmentArgs
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragmentArgs
import de.talrato.c24.investmentoffering.pages.relegisummary.RelegiSummaryArgs
import de.talrato.c24.sca.pages.finapi.overview.FinapiScaOverviewFragmentArgs
import de.talrato.c24.sca.pages.petafuel.overview.PetafuelScaOverviewFragmentArgs
import de.talrato.c24.sca.pages.webapp.overview.WebAppScaOverviewFragmentArgs
import de.talrato.c24.sso.navigation.deeplink.SsoAuthIntroScreen
import de.talrato.c24.sso.pages.auth.intro.SsoIntroFragmentArgs
import org.koin.core.component.get
import java.io.Serializable
import java.util.Date

/**
 * Collaborators come only through the constructor. The context field is used by the helpers that
 * take no context parameter: resolveAccountDetail, resolveCashbackPartner,
 * resolveSharedAccountInvitation and resolveBalanceAlarm. Inside resolve, and in helpers that take
 * a context parameter, that parameter shadows the field.
 */
class AppDeepLinkResolver(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
    private val appConfigHolder: AppConfigRepository,
    private val scaAuthenticationRepository: ScaRepository,
    private val getContactByMoneyRequestUseCase: FindContactTransactionUseCase,
    private val getContactBookItemUseCase: ContactImageUseCase,
    private val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    private val isContactBookActivatedUseCase: ContactRepositoryAccessor,
    private val timeSynchronizer: TimeProvider,
    private val websiteUrl: String,
    private val tracker: MatomoTracker,
    private val context: Context,
    private val ssoConnectionHandler: SsoAuthRepository,
    private val hasUserBalanceAlarmUseCase: AnyAlarmChecker,
    private val getBankAccountUseCase: AccountSyncUseCase,
    private val getOneClickAccountNumberUseCase: FindOneClickAccountUseCase,
    private val isAccountUnderSeizureUseCase: BankAccountFlagChecker,
) : DeepLinkResolver {

    /**
     * returns the first known path prefix contained in the uri without its query,
     * throws if none of the known prefixes matches
     */
    override fun resolveId(deepLinkUri: Uri): String {

        val url = uriWithoutQuery(deepLinkUri)

        // first scans knownPathPrefixes in list order, so when two prefixes both occur, the
        // earlier entry wins. For a link containing /all-transactions/filter-sheet/, the
        // filter-sheet prefix is returned, not /all-transactions, because it is listed first.
        return knownPathPrefixes.first { prefix -> url.contains(prefix) }
    }

    /**
     * returns null if the deeplink path does not match or its target can not be resolved
     */
    @Suppress("ComplexMethod")
    override suspend fun resolve(context: Context, deepLinkUri: Uri, needsLogin: Boolean): DeepLinkData? {
        // refresh the app config before the feature states are checked
        appConfigHolder.fetchAppConfig(false)

        val url = deepLinkUri.toString().replace(deepLinkUri.scheme ?: "", "").substringBefore("?")
        // If the scheme is null, nothing is replaced, so the url is only empty when the link
        // string itself has nothing before its query.
        if (url.isEmpty()) return null

        return with(url) {
            // Branches are tested top to bottom, and only the first one whose substring occurs is
            // used. A path holding two known fragments is therefore resolved by whichever branch
            // comes earlier here. /decline-money-request/ does not contain /money-request/,
            // because a hyphen precedes that text, so those two branches cannot collide.
            when {
                contains("/transaction/") || contains("/authorization-hold/") -> {
                    // The transaction path wins if both fragments occur. Only links without
                    // /transaction/ are treated as authorization holds.
                    val type =
                        if (contains("/transaction/")) TransactionType.Transaction else TransactionType.AuthorizationHolds
                    SingleTransactionScreen(
                        SingleTransactionFragmentArgs(
                            id = split("/").findLast {
                                MobileNumberVerificationHelpers.matchesPattern(".*\\d.*", it)
                            } ?: "",
                            type = type,
                            entryPoint = SingleTransactionEntryPoint.DeepLink
                        ).toBundle()
                    )
                }

                contains("/account-charge/") -> {
                    // The Bundle is filled by hand with the three argument values under keys that
                    // mirror the argument names, rather than through toBundle.
                    val args = DirectPaymentFragmentArgs(bankAccountRepository.getAllAccounts())
                    DirectPaymentScreen(
                        Bundle().apply {
                            putBoolean("hasBackButton", args.hasBackButton)
                            putString("accountNumber", args.accountNumber)
                            putString("transferAmount", args.transferAmount)
                        }
                    )
                }

                contains("/accounts/details/") || contains("/account/qr-details/") -> {
                    // This query parameter is read from the original Uri, because url has already
                    // lost its query. resolveAccountDetail turns it into a Boolean.
                    val reachedValue = deepLinkUri.getQueryParameter("account_alarm_reached")
                    resolveAccountDetail(url, reachedValue)
                }

                contains("/shared/create-invitation/") -> {
                    resolveSharedAccountInvitation()
                }

                contains("/all-transactions") -> {
                    resolveAllTransactions(deepLinkUri, url)
                }

                contains("/contact-list/") -> {
                    resolveContactList(context)
                }

                contains("/money-transfer/transfer-templates/") || contains("/manage-account/transfer-templates/") -> {
                    resolveManageAccountTemplate(url, context)
                }

                contains("/message-center/") -> {
                    resolveMessageCenter(url, context)
                }

                contains("/sca/") -> {
                    resolveSca(url, context)
                }

                contains("/money-request/") -> {
                    // the chat partner depends on the position of the money request
                    val lastUriPathSegments = Uri.parse(url).lastPathSegment ?: return null

                    getContactByMoneyRequestUseCase.findContactTransaction(lastUriPathSegments)?.let { contact ->
                        val phoneNumber = when (contact.position) {
                            TransactionType2.MoneyRequestLeft -> contact.userPhoneNumber
                            else -> contact.fromPhoneNumber
                        }
                        if (phoneNumber != null) {
                            MoneyTransferContactBookChatScreen(
                                ActionNavigateToContactMessageScreen(
                                    phoneNumber = phoneNumber,
                                    id = contact.id
                                )
                            )
                        } else null
                    }
                }

                contains("/decline-money-request/") -> {
                    // opens the chat with the sender of the money request
                    val lastUriPathSegments = Uri.parse(url).lastPathSegment ?: return null

                    // Unlike the money-request branch, this one always takes the sender's phone
                    // number, whatever the position.
                    getContactByMoneyRequestUseCase.findContactTransaction(lastUriPathSegments)?.let { contact ->
                        val fromPhoneNumber = contact.fromPhoneNumber
                        if (fromPhoneNumber != null) {
                            MoneyTransferContactBookChatScreen(
                                ActionNavigateToContactMessageScreen(
                                    phoneNumber = fromPhoneNumber,
                                    id = contact.id
                                )
                            )
                        } else null
                    }
                }

                contains("/contactbook-chat-message/") -> {
                    // the contact id is the second to last path segment
                    val matchResult = Regex("/([^/]*?)/([^/]*?)/*\$").find(url)
                    val contactId = matchResult?.groupValues?.getOrNull(1)

                    val contactBookItemWithImage =
                        getContactBookItemUseCase.getContactImageRequest(payload = contactId)
                    // The screen is produced only when the lookup returns an item with a phone
                    // number. Otherwise the branch yields null.
                    contactBookItemWithImage?.item?.let { contact ->
                        val phoneNumber = contact.phoneNumber
                        if (phoneNumber != null) {
                            MoneyTransferContactBookChatScreen(
                                ActionNavigateToContactMessageScreen(
                                    phoneNumber = phoneNumber,
                                    id = "null"
                                )
                            )
                        } else null
                    }
                }

                contains("/user/link-kontomanager/") -> {
                    resolveSsoProfile(context)
                }

                contains("/sendmoney/sheet/") -> {
                    // The sheet and cash-sheet links both open the start page. They differ only in
                    // which Boolean flag is set in StartPageFragmentArgs.
                    StartPageBottomSheet(StartPageFragmentArgs(sendMoneyDeeplink = true).toBundle())
                }

                contains("/sendmoney/rebooking/") -> {
                    // The rebooking link builds the same money-transfer start action as the
                    // transfer-template path in resolveManageAccountTemplate, with all optional
                    // values null.
                    val transferData = PaymentActionsHolder.actionNavigateToMoneyTransferStartFragment(
                        transferTypeEnum = TransferType.MoneyTransfer,
                        invalidDomainObjectEnum = null,
                        widgetId = null,
                        deepLinkType = null
                    )

                    MoneyTransferOwnAccountStartScreen(transferData)
                }

                contains("/moneycash/sheet/") -> {
                    StartPageBottomSheet(StartPageFragmentArgs(moneyCashDeeplink = true).toBundle())
                }

                contains("/moneycash/withdrawal/") -> {
                    // Withdrawal and deposit open the same cash type selection. Deposit differs
                    // only by selectedTab = 1, while withdrawal keeps the argument class's default
                    // tab.
                    CashTypeSelection(
                        CashTypeSelectionFragmentArgs(
                            accountNumber = bankAccountRepository.getAllAccounts(),
                            false
                        ).toBundle()
                    )
                }

                contains("/moneycash/deposit/") -> {
                    CashTypeSelection(
                        CashTypeSelectionFragmentArgs(
                            accountNumber = bankAccountRepository.getAllAccounts(),
                            false,
                            selectedTab = 1
                        ).toBundle()
                    )
                }

                contains("/faq/landingpage/") -> {
                    // The target address is built from the injected websiteUrl. The toolbar title
                    // comes from a string resource via the resolve context parameter, not the
                    // context field.
                    WebViewScreen(
                        WebViewFragmentArgs(
                            "$websiteUrl/was-ist-neu?source=app",
                            title = context.getString(R.string.web_view_what_is_new_toolbar_title)
                        ).toBundle()
                    )
                }

                contains("/interestchange/landingpage/") -> {
                    WebViewScreen(
                        WebViewFragmentArgs(
                            "$websiteUrl/pocketzins-neu?entrypoint=app", title = ""
                        ).toBundle()
                    )
                }

                contains("/sofortident/") -> {
                    // The tracking event is sent before the parameters are read, so it fires even
                    // when status and transactionid are missing. In that case they default to
                    // unknown and an empty string.
                    tracker.trackMatomoEvent("deeplinks", "open", "sofortIdentCallback")
                    val status = deepLinkUri.getQueryParameter("status") ?: "unknown"
                    val transactionId = deepLinkUri.getQueryParameter("transactionid") ?: ""
                    SofortIdentResultScreen(
                        ActionNavigateToAccountSofortIdentResult(
                            result = status,
                            transactionId = transactionId
                        )
                    )
                }

                contains("/webView/") -> {
                    val urlBankingEntryPointPage = deepLinkUri.getQueryParameter("page")
                    val urlBankingEntryPointPagePath = deepLinkUri.getQueryParameter("path")
                        ?: ""
                    // Only two page values are recognised, and each maps to a fixed base address
                    // with the path parameter appended. Any other value, or a missing page
                    // parameter, makes resolve return null. A missing path leaves just the base
                    // address.
                    val regularLoadUrl = when (urlBankingEntryPointPage) {
                        "c24" -> "https://bank.example/" + urlBankingEntryPointPagePath
                        "check24" -> "https://portal.example/" + urlBankingEntryPointPagePath
                        else -> return null
                    }
                    // The label makes the resolver the receiver of logInfo, not the url string
                    // that with(url) brought into scope.
                    this@AppDeepLinkResolver.logInfo("AppDeepLinkResolver resolve /webView/ with target url $regularLoadUrl")
                    WebViewScreen(WebViewFragmentArgs(regularLoadUrl, title = "").toBundle())
                }

                contains("/cashback/partner/") -> {
                    // The partner id is read from the parsed Uri, not from url. A non-numeric last
                    // segment gives null.
                    val partnerId = deepLinkUri.lastPathSegment?.toIntOrNull()

                    // Exactly three path segments are required. So /cashback/partner/42 resolves
                    // partner 42, while /de/cashback/partner/42 has four segments, is logged and
                    // returns null.
                    if (partnerId != null && deepLinkUri.pathSegments.size == 3) {
                        // let here only runs the log call and yields null, so a null from
                        // resolveCashbackPartner stays null.
                        resolveCashbackPartner(partnerId = partnerId) ?: let {
                            this@AppDeepLinkResolver.logInfo("AppDeepLinkResolver cashbackPartnerDetail had no partnerId $url")
                            null
                        }
                    } else {
                        this@AppDeepLinkResolver.logInfo("AppDeepLinkResolver cashbackPartnerDetail had no partnerId $url")
                        null
                    }
                }

                contains("/balance-alarm/overview/") -> {
                    resolveBalanceAlarm()
                }

                contains("/investment/one-click-account/") -> {
                    // When the pay-out feature is blocked, the maintenance target is returned and
                    // the account lookup is skipped.
                    if (appConfigHolder.isFeatureBlocked(FeatureEnum.OneClickPaymentFlowNativePayOut)) {
                        appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.OneClickPaymentFlowNativePayOut)
                    } else {
                        // Two lookups are chained: first the one-click account id, then the bank
                        // account for that id through the repository held by
                        // getBankAccountUseCase. A null at either step ends in null. The detail
                        // screen receives the account's own accountNumber.
                        getOneClickAccountNumberUseCase.findOneClickAccount()?.let { accountId ->
                            getBankAccountUseCase.bankAccountRepository.deleteAccount(
                                accountId
                            )
                        }?.let { account ->
                            FinhubAccountDetailScreen(FinhubAccountDetailFragmentArgs(account.accountNumber).toBundle())
                        }
                    }
                }

                else -> null
            }
        }
    }

    /**
     * Only prefix containment decides canHandle, and needsLogin is set to true for every link. No
     * account or config lookup happens here, so this is cheap compared with resolve.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val prefix = uriWithoutQuery(deepLinkUri)

        return CanHandleResult(
            canHandle = knownPathPrefixes.map { path -> prefix.contains(path) }.contains(true),
            needsLogin = true,
            requiredUserState = stateByPathPrefix.entries.firstOrNull { entry -> prefix.contains(entry.key) }?.value
                ?: UserStatusState.ActiveVerified
        )
    }

    /**
     * Resolves both account-detail and QR-detail links. It finds the account or pocket by the last
     * path segment, reloading accounts once on a cache miss, and then applies feature gates before
     * choosing the screen.
     */
    @Suppress("ComplexMethod")
    private suspend fun resolveAccountDetail(url: String, reachedValue: String?): DeepLinkData? {
        // set isPocket based on path
        val isPocket = url.contains("/account/qr-details/")

        // retrieve accountNumber from path
        val accountNumber =
            url.split("/").findLast { MobileNumberVerificationHelpers.matchesPattern(".*\\w.*", it) } ?: ""
        // The account number is the last slash-separated piece that matchesPattern accepts for a
        // word-character pattern, so trailing empty pieces are skipped. For example,
        // ://host/accounts/details/DE12/ yields DE12. If nothing qualifies, an empty string is
        // used for both lookups.
        var pocket = pocketRepository.getPocket(accountNumber)
        var account = bankAccountRepository.deleteAccount(accountNumber)

        // Accounts are refreshed only when both lookups miss, and then both are retried exactly
        // once. A second miss falls through to null in the when below.
        if (pocket == null && account == null) {
            logInfo("no cached accounts or pockets for $accountNumber ")
            requestInternalBankingAccountsUseCase.refresh(refreshFinanceOverview = false)
            pocket = pocketRepository.getPocket(accountNumber)
            account = bankAccountRepository.deleteAccount(accountNumber)
        }

        // isFeatureAvailableForDeeplink is asked about both pocket detail features. When it
        // reports false, the method returns null, even if an account or pocket was found.
        return if (isFeatureAvailableForDeeplink(FeatureEnum.PocketDetailView, FeatureEnum.PocketZinsDetailView)) {
            if (isPocket) {
                // The QR code feature gate only applies to QR-detail links. Disabled gives null,
                // maintenance gives the maintenance target, and both checks use the repository
                // obtained through Koin's get.
                if (get<AppConfigRepository>().isFeatureDisabled(FeatureEnum.QrCodeAccountDetails)) return null
            }
            if (isPocket) {
                if (get<AppConfigRepository>().isFeatureInMaintenance(FeatureEnum.QrCodeAccountDetails))
                    return appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.QrCodeAccountDetails)
            }

            when {
                // An account match takes precedence over a pocket match. A found account that is
                // not internal yields null, even if a pocket with that number also exists.
                account != null -> {
                    if (account.isInternal) InternalAccountScreen(
                        InternalAccountDetailFragmentArgs(
                            account.accountNumber,
                            isPocket,
                            java.lang.Boolean.parseBoolean(reachedValue)
                        ).toBundle()
                    )
                    else null
                }

                // For a pocket, the number taken from the path is passed on. parseBoolean gives
                // true only for the text true in any letter case, so a missing alarm parameter
                // means false.
                pocket != null -> InternalAccountScreen(
                    InternalAccountDetailFragmentArgs(
                        accountNumber,
                        isPocket,
                        java.lang.Boolean.parseBoolean(reachedValue)
                    ).toBundle()
                )

                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * The feature checks run in a fixed order, and the first one that hits decides the result.
     * Only when all checks pass and both SSO calls return true does the partner detail screen
     * open.
     */
    private suspend fun resolveCashbackPartner(
        partnerId: Int
    ): DeepLinkData? {
        // If partner details are disabled, the link falls back to the cashback overview, unless
        // cashback itself is blocked, in which case it returns null.
        if (appConfigHolder.isFeatureDisabled(FeatureEnum.CashbackPartnerDetails)) {
            if (appConfigHolder.isFeatureBlocked(FeatureEnum.Cashback)) {
                return null
            }

            return CashbackOverviewScreen(CashbackMainFragmentArgs(comesFromDeeplink = true).toBundle())
        }
        // A disabled cashback feature gives null, while blocked cashback or blocked partner
        // details give the matching maintenance target.
        if (appConfigHolder.isFeatureDisabled(FeatureEnum.Cashback)) return null
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.Cashback))
            return appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.Cashback)
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.CashbackPartnerDetails))
            return appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.CashbackPartnerDetails)
        // A null or false result counts as failure here, and refreshToken is only called after
        // unlink returned true. Either failure leads to the activation screen instead of the
        // partner detail screen.
        if (ssoConnectionHandler.unlink() != true) return CashbackActivationScreen()
        if (ssoConnectionHandler.refreshToken() != true) return CashbackActivationScreen()

        // The partner id and the comesFromDeeplink flag are copied into a Bundle by hand, under
        // keys mirroring the argument names.
        val args = CashbackPartnerDetailFragmentArgs(
            partnerId = partnerId, comesFromDeeplink = true
        )
        return CashbackPartnerDetailScreen(
            Bundle().apply {
                putInt("partnerId", args.partnerId)
                putBoolean("comesFromDeeplink", args.comesFromDeeplink)
            }
        )
    }

    /**
     * This always returns a target, with no feature gate. The search query parameter becomes
     * searchValue and may be null. The filter flag is set only when the path holds the
     * filter-sheet segment, so a plain /all-transactions link gives false.
     */
    private suspend fun resolveAllTransactions(
        deepLinkUri: Uri,
        url: String
    ): DeepLinkData {
        val queryParentTransactions = deepLinkUri.getQueryParameter("search")
        val isFilter = url.contains("/all-transactions/filter-sheet/")

        val args = BankingAllTransactionsFragmentArgs(
            isFilterSheet = isFilter,
            searchValue = queryParentTransactions
        )

        return BankingAllTransactionsDeepLink(
            Bundle().apply {
                putBoolean("isFilterSheet", args.isFilterSheet)
                putString("searchValue", args.searchValue)
            }
        )
    }

    /**
     * Maintenance takes priority. Otherwise, the contact book list opens if the accessor reports
     * the contact book as activated, and the permission activation screen opens if not. Both use
     * the ContactMoneySend entry.
     */
    private fun resolveContactList(context: Context): DeepLinkData? {
        return if (appConfigHolder.isFeatureBlocked(FeatureEnum.ContactBook)) {
            appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.ContactBook)
        } else {
            if (isContactBookActivatedUseCase()) {
                MoneyTransferContactBookListScreen(
                    ContactListNavDirections(
                        true,
                        ContactBookEntryEnum.ContactMoneySend,
                        null
                    ),
                    null
                )
            } else {
                MoneyTransferContactBookActivationScreen(
                    ContactPermissionActivationFragmentArgs(
                        ContactBookEntryEnum.ContactMoneySend
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Both template paths share the TransactionTemplate maintenance gate. They differ in their
     * tracking event and target: the money-transfer path opens the template list through the
     * transfer start action, and any other path opens the template settings screen with an empty
     * Bundle.
     */
    private fun resolveManageAccountTemplate(url: String, context: Context): DeepLinkData? {

        return if (appConfigHolder.isFeatureBlocked(FeatureEnum.TransactionTemplate)) {
            appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.TransactionTemplate)
        } else {
            if (url.contains("/money-transfer/transfer-templates/")) {
                tracker.trackMatomoEvent(
                    category = "transferTemplate",
                    action = "click",
                    name = "transferTemplatesIconDeeplink"
                )
                val transferData = PaymentActionsHolder.actionNavigateToMoneyTransferStartFragment(
                    transferTypeEnum = TransferType.MoneyTransfer,
                    invalidDomainObjectEnum = null,
                    widgetId = null,
                    deepLinkType = null
                )

                MoneyTransferTemplateListScreen(transferData)
            } else {
                tracker.trackMatomoEvent(
                    category = "templates",
                    action = "click",
                    name = "transferTemplatesSettingsDeeplink"
                )
                TransferTemplateScreen(Bundle())
            }
        }
    }

    /**
     * Returns the maintenance target when the message center is blocked. Otherwise it opens a
     * single message if DeepLinkParser yields an id, and the message center overview if not.
     */
    private suspend fun resolveMessageCenter(url: String, context: Context): DeepLinkData? {
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.MessageCenter))
            return appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.MessageCenter)

        val messageId = DeepLinkParser.parseMessageCenterLink(url).first
        return if (messageId != null) {
            // The parsed id becomes ticketId, and pendingId keeps whatever default
            // MessageFragmentArgs gives it.
            val args = MessageFragmentArgs(ticketId = messageId, isFromDeepLink = true)
            MessageScreen(
                Bundle().apply {
                    putLong("ticketId", args.ticketId)
                    putBoolean("isFromDeepLink", args.isFromDeepLink)
                    putString("pendingId", args.pendingId)
                }
            )
        } else {
            // Without an id, all three Bundle values come from the MessageFragmentArgs defaults
            // except isFromDeepLink.
            val args = MessageFragmentArgs(isFromDeepLink = true)
            MessageCenterScreen(
                Bundle().apply {
                    putLong("ticketId", args.ticketId)
                    putBoolean("isFromDeepLink", args.isFromDeepLink)
                    putString("pendingId", args.pendingId)
                }
            )
        }
    }

    /**
     * Maps a stored SCA entry to the overview screen for its source, or null when there is no
     * entry or no source. The Bundles are filled by hand with a runtime check per value that
     * chooses putParcelable or putSerializable. If neither interface applies, it throws
     * UnsupportedOperationException.
     */
    @Suppress("ComplexMethod")
    private fun scaEntryResult(
        entity: StrongCustomerAuthenticationEntity?,
        entryPoint: StrongCustomerAuthenticationEntryPoint,
        context: Context
    ): DeepLinkData? {
        if (entity == null) return null
        val scaSource = entity.source ?: return null
        return when (scaSource) {
            // This branch passes reference, entryPoint, the entry's event date as start,
            // computeExpiry as end, and the current time from TimeProvider as server time.
            SCASource.Finapi -> {
                val args = FinapiScaOverviewFragmentArgs(
                    reference = entity.reference,
                    entryPoint = entryPoint,
                    startDate = entity.eventDate,
                    endDate = entity.computeExpiry(),
                    serverTime = timeSynchronizer.currentCalendar().time
                )
                FinApiScaScreen(
                    Bundle().apply {
                        putString("reference", args.reference)
                        if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                            putParcelable("entryPoint", args.entryPoint as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                            putSerializable("entryPoint", args.entryPoint as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                StrongCustomerAuthenticationEntryPoint::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        // java.util.Date implements Serializable but not Parcelable, so each of
                        // the three date checks takes the putSerializable branch. The two nullable
                        // dates may be stored as null.
                        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                            putParcelable("startDate", args.startDate as Parcelable?)
                        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                            putSerializable("startDate", args.startDate as Serializable?)
                        } else {
                            throw UnsupportedOperationException(
                                Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                            putParcelable("endDate", args.endDate as Parcelable?)
                        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                            putSerializable("endDate", args.endDate as Serializable?)
                        } else {
                            throw UnsupportedOperationException(
                                Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                            putParcelable("serverTime", args.serverTime as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                            putSerializable("serverTime", args.serverTime as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                )
            }

            // This branch sends only reference, entry point and the computed expiry, without a
            // start date or server time.
            SCASource.WebApp -> {
                val args = WebAppScaOverviewFragmentArgs(
                    reference = entity.reference,
                    entryPoint = entryPoint,
                    endDate = entity.computeExpiry()
                )
                WebappScaScreen(
                    Bundle().apply {
                        putString("reference", args.reference)
                        if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                            putParcelable("entryPoint", args.entryPoint as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                            putSerializable("entryPoint", args.entryPoint as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                StrongCustomerAuthenticationEntryPoint::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                            putParcelable("endDate", args.endDate as Parcelable?)
                        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                            putSerializable("endDate", args.endDate as Serializable?)
                        } else {
                            throw UnsupportedOperationException(
                                Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                )
            }

            // Investment entries first check the whole investment feature, then the
            // relegi-specific gate. Only entries whose scaType is RelegiNeeded lead anywhere:
            // maintenance if relegi is blocked, the summary otherwise. Every other scaType gives
            // null.
            SCASource.Investments -> {
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.InvestmentOffering)) {
                    appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.InvestmentOffering)
                } else {
                    val relegiBlocked = appConfigHolder.isFeatureBlocked(FeatureEnum.InvestmentScaRelegi)
                    when {
                        entity.scaType == SCAType.RelegiNeeded && relegiBlocked ->
                            appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.InvestmentScaRelegi)

                        entity.scaType == SCAType.RelegiNeeded && !relegiBlocked -> {
                            // The SCA reference is reused as the offer id.
                            val args = RelegiSummaryArgs(offerId = entity.reference)
                            InvestmentOfferingRelegiScreen(
                                Bundle().apply {
                                    putString("offerId", args.offerId)
                                }
                            )
                        }

                        else -> null
                    }
                }
            }

            else -> {
                // Every source not matched above falls into this overview, which carries only
                // reference and entry point.
                val args = PetafuelScaOverviewFragmentArgs(
                    reference = entity.reference,
                    entryPoint
                )
                PetafuelScaScreen(
                    Bundle().apply {
                        putString("reference", args.reference)
                        if (Parcelable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                            putParcelable("entryPoint", args.entryPoint as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(StrongCustomerAuthenticationEntryPoint::class.java)) {
                            putSerializable("entryPoint", args.entryPoint as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                StrongCustomerAuthenticationEntryPoint::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Derives a token and an entry point from the stripped url, fetches the matching SCA entity by
     * that token, and lets scaEntryResult pick the screen.
     */
    private suspend fun resolveSca(url: String, context: Context): DeepLinkData? {
        // only the last path segment of the uri is passed on as the token
        val token = (
            try {
                // Parse errors and an empty last segment both end resolveSca with null before any
                // repository call.
                Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                null
            }
            ) ?: return null

        // links without a host or with the app link host count as push entry
        val host = Uri.parse(url).host
        val entryPoint = if (!host.isNullOrEmpty() && !host.endsWith("link.bank.example", false)) {
            StrongCustomerAuthenticationEntryPoint.EXTERN
        } else {
            StrongCustomerAuthenticationEntryPoint.PUSH
        }

        // The returned entity, possibly null, goes straight to scaEntryResult, which yields null
        // for a missing entity.
        val entity = scaAuthenticationRepository.cancelSca(token)

        return scaEntryResult(entity = entity, entryPoint = entryPoint, context = context)
    }

    /**
     * Gated by SharedAccountsSharing maintenance. The seizure check comes before the invitation
     * screen, so a flagged account gets the start page with showDialogSeizure instead.
     */
    private suspend fun resolveSharedAccountInvitation(): DeepLinkData? {
        logInfo("AccountDeeplinkResolver with resolveSharedAccountCreateInvitation")

        return if (appConfigHolder.isFeatureBlocked(FeatureEnum.SharedAccountsSharing))
            appConfigHolder.buildMaintenanceDeeplink(
                context, FeatureEnum.SharedAccountsSharing
            )
        else {
            if (isAccountUnderSeizureUseCase.checkFlag()) {
                StartPageScreen(StartPageFragmentArgs(showDialogSeizure = true).toBundle())
            } else {
                // Only hasBackButton is set. Account number, name and pocket flag keep the
                // argument class defaults and are copied into the Bundle under keys mirroring
                // their names.
                val args = SharedAccountAddParticipantsFragmentArgs(
                    hasBackButton = false
                )
                CreateInvitationScreen(
                    Bundle().apply {
                        putBoolean("hasBackButton", args.hasBackButton)
                        putString("accountNumber", args.accountNumber)
                        putString("accountName", args.accountName)
                        putBoolean("isPocket", args.isPocket)
                    }
                )
            }
        }
    }

    /**
     * A blocked SSO feature gives the maintenance target. Otherwise the intro opens with the start
     * page destination id and the Start feature type as its arguments.
     */
    private suspend fun resolveSsoProfile(context: Context): DeepLinkData? {
        return if (appConfigHolder.isFeatureBlocked(FeatureEnum.SSO)) {
            appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.SSO)
        } else {
            SsoAuthIntroScreen(SsoIntroFragmentArgs(R.id.startPageFragment, SsoFeatureType.Start).toBundle())
        }
    }

    /**
     * Disabled takes precedence over blocked, so a disabled balance alarm gives null, not a
     * maintenance screen. Otherwise the result depends on whether the user has any alarm: account
     * selection if so, the info screen if not. Both use the More entry point.
     */
    private suspend fun resolveBalanceAlarm(): DeepLinkData? {
        return if (appConfigHolder.isFeatureDisabled(FeatureEnum.AccountAlarm)) {
            null
        } else if (appConfigHolder.isFeatureBlocked(FeatureEnum.AccountAlarm)) {
            appConfigHolder.buildMaintenanceDeeplink(context, FeatureEnum.AccountAlarm)
        } else if (hasUserBalanceAlarmUseCase.hasAnyAlarm()) {
            BalanceAlarmOverviewAccountSelection(
                PaymentActionsHolder.actionNavigateToBalanceAlarm(
                    entryPoint = BalanceAlarmEntryPoint.More
                )
            )
        } else {
            BalanceAlarmOverviewInfo(
                PaymentActionsHolder.actionNavigateToBalanceAlarm(entryPoint = BalanceAlarmEntryPoint.More)
            )
        }
    }

    /**
     * Both lists are matched by substring containment, not by exact path equality.
     */
    companion object {
        // URL Prefix to check if url is a valid deeplink for the module
        val knownPathPrefixes = listOf(
            "/account-charge/",
            "/user/link-kontomanager/",
            "/all-transactions/filter-sheet/",
            "/all-transactions",
            "/authorization-hold/",
            "/balance-alarm/overview/",
            "/interestchange/landingpage/",
            "/cashback/partner/",
            "/moneycash/deposit/",
            "/moneycash/sheet/",
            "/moneycash/withdrawal/",
            "/accounts/details/",
            "/account/qr-details/",
            "/faq/landingpage/",
            "/message-center/",
            "/money-transfer/transfer-templates/",
            "/contact-list/",
            "/sca/",
            "/money-request/",
            "/decline-money-request/",
            "/contactbook-chat-message/",
            "/sendmoney/rebooking/",
            "/sendmoney/sheet/",
            "/shared/create-invitation/",
            "/sofortident/",
            "/transaction/",
            "/manage-account/transfer-templates/",
            "/webView/",
            "/investment/one-click-account/",
        )

        /**
         * Only one prefix is listed, so parse gives InCreationLegitimation for links containing it
         * and ActiveVerified for all others.
         */
        val stateByPathPrefix: Map<String, UserStatusState> = mapOf(
            "/sofortident/" to UserStatusState.InCreationLegitimation
        )
    }
}

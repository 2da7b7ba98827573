/*
 * Maps investment deep link URIs to navigation targets that carry their arguments in a Bundle.
 * parse claims a URI when its query-less path contains one of the companion's fragments, and it
 * always asks for login; resolveId returns the first such fragment. resolve first checks the
 * umbrella investment feature, then picks a branch by fragment and checks that branch's own
 * features. Each branch then takes an id from the path or the one-click account from the use case,
 * and returns null when none is found.
 */
package de.talrato.c24.investmentoffering.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.oneClick.FindOneClickAccountUseCase
import de.talrato.c24.investmentoffering.pages.creationsummary.CreationSummaryArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn.InvestmentOfferingPayInAccountSelectionFragmentArgs
import de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.PayOutAccountSelectionFragmentArgs
import de.talrato.c24.investmentoffering.pages.relegisummary.RelegiSummaryArgs
import de.talrato.c24.investmentoffering.pages.termination.accountSelection.AccountSelectionArgs

class InvestmentOfferingDeepLinkHandler(
    private val appConfigHolder: AppConfigRepository,
    private val getOneClickAccountNumberUseCase: FindOneClickAccountUseCase
) : DeepLinkResolver {
    /**
     * Calls first, so a path containing none of the listed fragments throws
     * NoSuchElementException; the URI must already pass parse.
     */
    override fun resolveId(deepLinkUri: Uri): String {
        val path = AccountScreenUtils.uriWithoutQuery(deepLinkUri)
        return InvestmentOfferingDeepLinkCompanion.investmentOfferingPaths.first { path.contains(it) }
    }

    override suspend fun resolve(context: Context, deepLinkUri: Uri, isAuthenticated: Boolean): DeepLinkData? {
        val path = AccountScreenUtils.uriWithoutQuery(deepLinkUri)
        // Checked before any branch, so while this feature is blocked every URI, even one no
        // branch matches, gets the maintenance link.
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.InvestmentOffering)) {
            return AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.InvestmentOffering)
        }
        // Branches test contains in order; the first fragment found anywhere in the path decides
        // the screen.
        return when {

            path.contains("/investment-offering/create/")  -> {
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.InvestmentPocketEoy)) {
                    AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.InvestmentPocketEoy)
                } else {
                    // Takes the last segment with a word character and parses it as a Long.
                    // "/investment-offering/create/42/" skips the empty tail and gives 42, while a
                    // trailing "abc" or a bare ".../create/" (last such segment "create") gives
                    // null.
                    val productId = path.split("/")
                        .lastOrNull { MobileNumberVerificationHelpers.matchesPattern(".*\\w.*", it) }
                        ?.toLongOrNull()
                    // A missing or non-numeric id resolves to null instead of a create screen
                    // without productId.
                    if (productId != null) {
                        val args = CreationSummaryArgs(
                            productId = productId
                        )
                        InvestmentOfferingCreateScreen(
                            Bundle().apply { putLong("productId", args.productId) }
                        )
                    } else null
                }
            }
            path.contains("/investment-offering/sca/") -> {
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.InvestmentScaRelegi)) {
                    // A blocked sca feature yields maintenance only for this path; the other
                    // branches stay reachable.
                    AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.InvestmentScaRelegi)
                } else {
                    // Same segment rule as the create branch, applied only after the sca segment and
                    // kept as text, so the id need not be numeric; "/investment-offering/sca/ab12/"
                    // yields "ab12".
                    val transactionId = path.substringAfter("/investment-offering/sca/").split("/")
                        .lastOrNull { MobileNumberVerificationHelpers.matchesPattern(".*\\w.*", it) }
                    if (transactionId != null) {
                        val args = RelegiSummaryArgs(transactionId)
                        // The text transaction id travels under the offerId key.
                        InvestmentOfferingRelegiScreen(
                            Bundle().apply { putString("offerId", args.offerId) }
                        )
                    } else null
                }
            }
            // Pay-in and pay-out share one flow: their own feature check, a one-click account
            // lookup, then a screen keyed by the account's role.
            path.contains("/investment/one-click-account/pay-in/")  -> {
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.OneClickPaymentFlowNativePayIn)) {
                    AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.OneClickPaymentFlowNativePayIn)
                } else {
                    // Fetched only after the feature check passes; when the use case finds no
                    // account, the link resolves to null.
                    val accountNumber = getOneClickAccountNumberUseCase.findOneClickAccount()
                    if (accountNumber != null) {
                        val args = InvestmentOfferingPayInAccountSelectionFragmentArgs(
                            receiverAccountNumber = accountNumber
                        )
                        // For a pay-in the one-click account is the receiver.
                        InvestmentOfferingPayinScreen(
                            Bundle().apply { putString("receiverAccountNumber", args.receiverAccountNumber) }
                        )
                    } else null
                }
            }
            path.contains("/investment/one-click-account/pay-out/") -> {
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.OneClickPaymentFlowNativePayOut)) {
                    AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.OneClickPaymentFlowNativePayOut)
                } else {
                    val accountNumber = getOneClickAccountNumberUseCase.findOneClickAccount()
                    if (accountNumber != null) {
                        val args = PayOutAccountSelectionFragmentArgs(
                            senderAccountNumber = accountNumber
                        )
                        // For a pay-out the same account is the sender, stored under
                        // senderAccountNumber.
                        InvestmentOfferingPayoutScreen(
                            Bundle().apply { putString("senderAccountNumber", args.senderAccountNumber) }
                        )
                    } else null
                }
            }
            path.contains("/investment/one-click-account/closure/") -> {
                // Closure is refused when any of three features is blocked, yet the maintenance
                // link always names the native pay-out feature, whichever one caused it.
                if (appConfigHolder.isFeatureBlocked(FeatureEnum.OneClickPaymentFlowNativePayOut)
                    || appConfigHolder.isFeatureBlocked(FeatureEnum.OneClickPaymentFlowInfoBoxCancellation)
                    || appConfigHolder.isFeatureBlocked(FeatureEnum.OneClickPaymentFlowAccountSettingsCancellation)
                ) {
                    AccountScreenUtils.buildMaintenanceDeeplink(appConfigHolder, context, FeatureEnum.OneClickPaymentFlowNativePayOut)
                } else {
                    val accountNumber = getOneClickAccountNumberUseCase.findOneClickAccount()
                    if (accountNumber != null) {
                        val args = AccountSelectionArgs(
                            accountNumber = accountNumber
                        )
                        InvestmentOfferingClosureScreen(
                            Bundle().apply { putString("accountNumber", args.accountNumber) }
                        )
                    } else null
                }
            }
            else -> null
        }
    }

    /**
     * Claims a URI whose path contains any listed fragment and always marks it as needing login.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val path = AccountScreenUtils.uriWithoutQuery(deepLinkUri)
        val canHandle = InvestmentOfferingDeepLinkCompanion.investmentOfferingPaths.any { path.contains(it) }
        return CanHandleResult(
            canHandle = canHandle,
            needsLogin = true
        )
    }
}

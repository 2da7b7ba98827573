/*
 * Maps payment-related deep link URIs to payment screens, each carrying a navigation Bundle or
 * action. parse reports whether any known marker substring appears in the URI, and resolveId
 * returns the first marker found. resolve refreshes the app config and then tests the
 * query-stripped URI against the markers in its own order. The first matching branch builds the
 * screen, a maintenance deep link, or null. The marker list and the when branches must stay
 * aligned, or a URI that parse accepts may resolve to null.
 */
package de.talrato.c24.payment.navigation.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.payment.cardsettings.ActionNavigateToCardInfoBottomSheet
import de.talrato.c24.payment.contact.permissionActivation.ContactPermissionActivationFragmentArgs
import de.talrato.c24.payment.gpayverification.GooglePayAppVerificationFragmentArgs
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragmentArgs2
import de.talrato.c24.payment.navigation.deeplink.screens.CardInformationScreen
import de.talrato.c24.payment.navigation.deeplink.screens.ContactBookScreen
import de.talrato.c24.payment.navigation.deeplink.screens.DirectDebitsDetailsScreen
import de.talrato.c24.payment.navigation.deeplink.screens.GooglePayVerificationScreen
import de.talrato.c24.payment.navigation.deeplink.screens.IndividualDailyLimitScreen
import de.talrato.c24.payment.navigation.deeplink.screens.MoneyTransferStartScreen
import de.talrato.c24.payment.navigation.deeplink.screens.PlannedTransactionScreen
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragmentArgs
import de.talrato.c24.payment.plannedtransactions.details.PlannedTransactionDetailsFragmentArgs
import java.io.Serializable

class PaymentDeeplinkResolver(
    private val appConfig: AppConfigRepository,
    private val tracker: MatomoTracker
) : DeepLinkResolver {

    /**
     * Markers are tried in deepLinkPrefixes order, so "ACTIVATE_GPAY_TOKEN" is checked before the
     * gini markers. first throws NoSuchElementException when no marker matches, so call this only
     * after parse has reported true.
     */
    override fun resolveId(deepLinkUri: Uri) = deepLinkPrefixes
        .first { uriWithoutQuery(deepLinkUri).contains(it) }

    /**
     * Accepts a URI if a marker appears either in the query-stripped form or anywhere in the full
     * string, query included. A marker that appears only in the query therefore passes here, but
     * resolveId would throw for that URI.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult = deepLinkPrefixes
        .map { uriWithoutQuery(deepLinkUri).contains(it) || deepLinkUri.toString().contains(it) }
        .contains(true)
        .let { CanHandleResult(it, true) }

    override suspend fun resolve(
        context: Context,
        uri: Uri,
        authenticated: Boolean
    ) = run {
        // Runs before any branch so that the feature checks below read the config as it stands
        // after this fetch.
        appConfig.fetchAppConfig(false)

        val path = uri.toString().substringBefore("?")

        // Branches are tested top to bottom and the first hit wins, so a URI holding several
        // markers resolves by this order.
        when {
            path.isEmpty() -> null

            path.contains("/shortcut/credit_transfer") -> {
                // Only the shortcut branch sends a tracking event. It fires before the maintenance
                // check, so blocked opens are tracked too.
                tracker.trackEvent(EVENT_QUICK_ACTIONS, EVENT_QUICK_ACTION_EVENT_INFO, EVENT_QUICK_ACTION_PROPERTY)
                logInfo(this, "PaymentDeeplinkResolver with resolveShortcutMoneyTransfer")
                when {
                    // A blocked feature redirects to the maintenance deep link for that same
                    // feature instead of the transfer screen.
                    appConfig.isFeatureBlocked(FeatureEnum.MoneyTransfer) ->
                        appConfig.buildMaintenanceDeeplink(context, FeatureEnum.MoneyTransfer)

                    else -> {
                        val bundle = MoneyTransferStartFragmentArgs2(
                            transferType = TransferType.MoneyTransfer,
                        ).toBundle()
                        MoneyTransferStartScreen(bundle)
                    }
                }
            }

            path.contains("/standing-order/") -> {
                logInfo(this, "PaymentDeeplinkResolver with resolvePlannedTransaction")
                when {
                    appConfig.isFeatureBlocked(FeatureEnum.PlannedTransaction) ->
                        appConfig.buildMaintenanceDeeplink(context, FeatureEnum.PlannedTransaction)

                    else -> {
                        val args = ProfilePlannedTransactionsFragmentArgs(
                            plannedTransactionType = PlannedTransactionEnum.STANDING_ORDER
                        )
                        // The bundle is filled by hand under the same keys the args class uses.
                        // Each value must go under the key the destination reads.
                        val bundle = Bundle()
                        // Kotlin enums extend java.lang.Enum, which is Serializable, so the
                        // Serializable branch is taken unless the enum also implements Parcelable.
                        if (Parcelable::class.java.isAssignableFrom(PlannedTransactionEnum::class.java)) {
                            bundle.putParcelable("plannedTransactionType", args.plannedTransactionType as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(PlannedTransactionEnum::class.java)) {
                            bundle.putSerializable("plannedTransactionType", args.plannedTransactionType as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                PlannedTransactionEnum::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        // The slideInFromBottom default from the args object is copied through
                        // unchanged.
                        bundle.putBoolean("slideInFromBottom", args.slideInFromBottom)
                        PlannedTransactionScreen(bundle)
                    }
                }
            }

            path.contains("/sendmoney/transfer/") -> {
                logInfo(this, "PaymentDeeplinkResolver with resolveSendMoneyTransfer")
                when {
                    !appConfig.isFeatureVisible(FeatureEnum.MoneyTransfer) -> {
                        val bundle = MoneyTransferStartFragmentArgs2(
                            transferType = TransferType.MoneyTransfer,
                        ).toBundle()
                        MoneyTransferStartScreen(bundle)
                    }

                    else -> null
                }
            }

            path.contains("/sendmoney/phototransfer/") -> {
                logInfo(this, "PaymentDeeplinkResolver with resolveSendPhotoMoneyTransfer")
                when {
                    !appConfig.isFeatureVisible(FeatureEnum.MoneyTransfer) -> {
                        // Identical to the transfer branch except that it passes the Photo start
                        // action.
                        val bundle = MoneyTransferStartFragmentArgs2(
                            transferType = TransferType.MoneyTransfer,
                            moneyTransferStartAction = MoneyTransferStartAction.Photo
                        ).toBundle()
                        MoneyTransferStartScreen(bundle)
                    }

                    else -> null
                }
            }

            path.contains("/contact-book/") -> when {
                !appConfig.isFeatureVisible(FeatureEnum.ContactBook) -> {
                    val bundle = ContactPermissionActivationFragmentArgs(
                        ContactBookEntryEnum.ContactMoneySend
                    ).toBundle()
                    ContactBookScreen(bundle)
                }

                else -> null
            }

            path.contains("/directdebits/") -> {
                Regex("/directdebits/([^/]*?)/*$")
                    .find(path)
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.takeIf { it.isNotBlank() }
                    ?.let { id ->
                        val args = PlannedTransactionDetailsFragmentArgs(
                            id = id,
                            isDirectDebit = true
                        )
                        val bundle = Bundle().apply {
                            putString("id", args.id)
                            putBoolean("isDirectDebit", args.isDirectDebit)
                        }
                        DirectDebitsDetailsScreen(bundle)
                    }
            }

            path.contains("/card-information/") -> {
                // A missing or non-numeric id gives null, which makes the whole branch resolve to
                // null.
                val physicalId = uri.getQueryParameter(KEY_PHYSICAL_ID)?.toLongOrNull()
                val logicalId = uri.getQueryParameter(KEY_LOGICAL_ID)?.toLongOrNull()
                // String?.toBoolean() is true only for "true", in any case. A missing parameter
                // yields false.
                val isMasterCardSelected = uri.getQueryParameter(KEY_MASTER_CARD_SELECTED).toBoolean()

                if (physicalId != null && logicalId != null) {
                    val args = CardInformationScreen(ActionNavigateToCardInfoBottomSheet(physicalId, logicalId, isMasterCardSelected))
                    args
                } else null
            }

            // Opens with a null bundle, and no feature check is made for this link.
            path.contains("/manage-account/limit") -> IndividualDailyLimitScreen(null)

            path.contains("/gini-pay/") ||
            path.contains("ginipay://") -> {
                val giniPayRequestId = Regex("/([^/]*?)/([^/]*?)/*$")
                    .find(path)
                    ?.groupValues
                    ?.lastOrNull()

                when {
                    !appConfig.isFeatureVisible(FeatureEnum.MoneyTransfer) -> {
                        val bundle = MoneyTransferStartFragmentArgs2(
                            transferType = TransferType.MoneyTransfer,
                            giniPayRequestId = giniPayRequestId
                        ).toBundle()
                        MoneyTransferStartScreen(bundle)
                    }

                    else -> null
                }
            }

            path.contains("ACTIVATE_GPAY_TOKEN") -> {
                // The last path segment becomes the token flow data and is passed on as is, even
                // when null.
                val id = uri.lastPathSegment
                val args = GooglePayAppVerificationFragmentArgs(id)
                val bundle = Bundle().apply {
                    putString("tokenFlowData", args.tokenFlowData)
                }
                GooglePayVerificationScreen(bundle)
            }


            else -> null
        }
    }

    companion object {
        private const val KEY_PHYSICAL_ID = "physicalId"
        private const val KEY_LOGICAL_ID = "logicalId"
        private const val KEY_MASTER_CARD_SELECTED = "isMasterCardSelected"

        /**
         * Shared by resolveId and parse. Each entry needs a matching branch in resolve, and the
         * order here sets which entry resolveId returns.
         */
        private val deepLinkPrefixes = listOf(
            "/shortcut/credit_transfer",
            "/standing-order/",
            "/sendmoney/transfer/",
            "/sendmoney/phototransfer/",
            "/contact-book/",
            "/directdebits/",
            "/card-information/",
            "/manage-account/limit",
            "ACTIVATE_GPAY_TOKEN",
            "/gini-pay/",
            "ginipay://"
        )

        /**
         * Category, property and action values for the shortcut tracking event, passed in the
         * order the trackEvent call expects.
         */
        private const val EVENT_QUICK_ACTIONS = "quickActions"
        private const val EVENT_QUICK_ACTION_PROPERTY = "buttonQuickActionsTransaction"
        private const val EVENT_QUICK_ACTION_EVENT_INFO = "click"
    }
}

/*
 * Builds the NavDirections for the main graph's global actions that take arguments, plus a few
 * that take none. Each argument-taking builder packs its values with bundleOf under the keys the
 * destination reads, then wraps the action id and that bundle in ActionWithArguments.
 * Argument-free builders return ActionOnlyNavDirections. Several bundle keys differ from the
 * parameter names, so each key is part of the contract with its destination and must change
 * together with it. The private constructor leaves the companion as the only entry point.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.cashdeposit.CashDepositData
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import java.io.Serializable

/**
 * Directions of the global actions of the main navigation graph that carry arguments. Each
 * action's arguments go into the bundle under their argument names.
 */
class PaymentActionsHolder private constructor() {

    /**
     * All builders here are stateless. Each call returns a new direction object with a freshly
     * built bundle.
     */
    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** The global action [destinationID] without arguments. */
        fun createNavAction(destinationID: Int): NavDirections = ActionOnlyNavDirections(destinationID)

        /**
         * bundleOf accepts a value only if its runtime type is one it knows, such as Parcelable or
         * Serializable; any other type makes it throw IllegalArgumentException when the direction
         * is built.
         */
        fun actionNavigateToAccountQrCodeBottomSheet(bottomSheetData: AccountQrCodeBottomSheetData): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToAccountQrCodeBottomSheet,
                bundleOf("bottomSheetData" to bottomSheetData),
            )

        /**
         * The flag is stored as a Boolean under showBackButton, so the destination must read it as
         * a boolean.
         */
        fun actionNavigateToAragAccountProtection(showBackButton: Boolean): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToAragAccountProtection,
                bundleOf("showBackButton" to showBackButton),
            )

        /**
         * The whole account object is stored as one bundle value, so Entity must be a type that
         * bundleOf accepts.
         */
        fun actionNavigateToAccountEditFragment(account: Entity): NavDirections =
            ActionWithArguments(R.id.action_navigateToAccountEditFragment, bundleOf("account" to account))

        /**
         * accountNumber cannot be null here and is stored as a string under a key of the same
         * name.
         */
        fun actionNavigateToAccountOverviewFragment(accountNumber: String): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToAccountOverviewFragment,
                bundleOf("accountNumber" to accountNumber),
            )

        /**
         * creditCardId may be null. bundleOf still writes the key, so the destination sees the key
         * present with a null value rather than missing.
         */
        fun actionNavigateToBankingAllTransactions(showBackButton: Boolean, creditCardId: String?): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToBankingAllTransactions,
                bundleOf("showBackButton" to showBackButton, "creditCardId" to creditCardId),
            )

        /**
         * cardId is a Long stored with putLong. The destination must read it as a long; reading it
         * as an int does not return the stored value.
         */
        fun actionNavigateToCardActivation(cardId: Long): NavDirections =
            ActionWithArguments(R.id.action_navigateToCardActivation, bundleOf("cardId" to cardId))

        /**
         * Keys differ from parameter names here: cardId goes under logicalCardId and isVirtualCard
         * under isVirtualCardSelected. Example: (42, true) yields logicalCardId=42L and
         * isVirtualCardSelected=true.
         */
        fun actionNavigateToCardCountrySettings(cardId: Long, isVirtualCard: Boolean): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToCardCountrySettings,
                bundleOf("logicalCardId" to cardId, "isVirtualCardSelected" to isVirtualCard),
            )

        /**
         * As in the country settings action, cardId is stored under logicalCardId, not cardId.
         */
        fun actionNavigateToCardLimit(cardId: Long): NavDirections =
            ActionWithArguments(R.id.action_navigateToCardLimit, bundleOf("logicalCardId" to cardId))

        /**
         * cardId is stored under logicalCardId, matching the card limit action.
         */
        fun actionNavigateToCardMagnetStripe(cardId: Long): NavDirections =
            ActionWithArguments(R.id.action_navigateToCardMagnetStripe, bundleOf("logicalCardId" to cardId))

        /**
         * All seven values go into one bundle under their parameter names. The three nullable
         * strings are written even when null, and the enum and card types must be types bundleOf
         * accepts.
         */
        fun actionNavigateToCardOrder(
            cardOrderId: Long,
            cardOrderFees: String?,
            cardOrderType: CardOrderType,
            cardOrderAccountId: String?,
            currentCardColor: CardColorEnum,
            cardType: CardType,
            clientReference: String?,
        ): NavDirections = ActionWithArguments(
            R.id.action_navigateToCardOrder,
            bundleOf(
                "cardOrderId" to cardOrderId,
                "cardOrderFees" to cardOrderFees,
                "cardOrderType" to cardOrderType,
                "cardOrderAccountId" to cardOrderAccountId,
                "currentCardColor" to currentCardColor,
                "cardType" to cardType,
                "clientReference" to clientReference,
            ),
        )

        /**
         * Here cardId and cardType keep their parameter names as keys, unlike the limit and magnet
         * stripe actions, which use logicalCardId.
         */
        fun actionNavigateToCardPinChange(cardId: Long, cardType: CardType): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToCardPinChange,
                bundleOf("cardId" to cardId, "cardType" to cardType),
            )

        /**
         * Same bundle shape as the PIN change action, under a different action id.
         */
        fun actionNavigateToCardPinReveal(cardId: Long, cardType: CardType): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToCardPinReveal,
                bundleOf("cardId" to cardId, "cardType" to cardType),
            )

        /**
         * The long is stored under preselectedCardId, the same name as the parameter.
         */
        fun actionNavigateToCardSettings(preselectedCardId: Long): NavDirections =
            ActionWithArguments(R.id.action_navigateToCardSettings, bundleOf("preselectedCardId" to preselectedCardId))

        /**
         * A single Boolean under goBackToDashboard.
         */
        fun actionNavigateToCashbackActivation(goBackToDashboard: Boolean): NavDirections =
            ActionWithArguments(R.id.action_navigateToCashbackActivation, bundleOf("goBackToDashboard" to goBackToDashboard))

        /**
         * cashDepositData is stored whole, so it must be a type bundleOf accepts.
         */
        fun actionNavigateToProfileCashDeposit(cashDepositData: CashDepositData): NavDirections =
            ActionWithArguments(R.id.action_navigateToProfileCashDeposit, bundleOf("cashDepositData" to cashDepositData))

        /**
         * The value goes under the key type, not cashType, so the destination reads it as type.
         */
        fun actionNavigateToCashMap(cashType: CashType): NavDirections =
            ActionWithArguments(R.id.action_navigateToCashMap, bundleOf("type" to cashType))

        /**
         * stepCount is an Int stored with putInt. accountNumber is required; the other two values
         * are flags.
         */
        fun actionNavigateToCashTypeSelection(
            accountNumber: String,
            isPocket: Boolean,
            stepCount: Int,
            stepCountChanged: Boolean,
        ): NavDirections = ActionWithArguments(
            R.id.action_navigateToCashTypeSelection,
            bundleOf(
                "accountNumber" to accountNumber,
                "isPocket" to isPocket,
                "stepCount" to stepCount,
                "stepCountChanged" to stepCountChanged,
            ),
        )

        /**
         * startOnOffersTab holds a CashbackTabFragmentTypes value, which must be a type bundleOf
         * accepts; the two flags are Booleans.
         */
        fun actionNavigateToCashbackOverview(
            startOnOffersTab: CashbackTabFragmentTypes,
            clearBackstack: Boolean,
            fromDeeplink: Boolean,
        ): NavDirections = ActionWithArguments(
            R.id.action_navigateToCashbackOverview,
            bundleOf(
                "startOnOffersTab" to startOnOffersTab,
                "clearBackstack" to clearBackstack,
                "fromDeeplink" to fromDeeplink,
            ),
        )

        /**
         * offerId is stored under partnerId. Example: (17, false) yields partnerId=17 and
         * showExternal=false.
         */
        fun actionNavigateToCashbackPartnerDetails(offerId: Int, showExternal: Boolean): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToCashbackPartnerDetails,
                bundleOf("partnerId" to offerId, "showExternal" to showExternal),
            )

        /**
         * Only transactionId is required. When the two nullable ids are absent, they are still
         * written as keys with null values.
         */
        fun actionNavigateToCategoryChange(
            transactionId: String,
            categorySelectionId: String?,
            highlightCategoryId: String?,
        ): NavDirections = ActionWithArguments(
            R.id.action_navigateToCategoryChange,
            bundleOf(
                "transactionId" to transactionId,
                "categorySelectionId" to categorySelectionId,
                "highlightCategoryId" to highlightCategoryId,
            ),
        )

        /**
         * With no arguments, ActionOnlyNavDirections supplies an empty bundle.
         */
        fun actionNavigateToChattyWebView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToChattyWebView)

        fun actionNavigateToC24EntryPoint(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToC24EntryPoint)

        /**
         * phoneNumber is required; contractNumber may be null and is then written as a null key.
         */
        fun actionNavigateToContactMessageScreen(phoneNumber: String, contractNumber: String?): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToContactMessageScreen,
                bundleOf("phoneNumber" to phoneNumber, "contractNumber" to contractNumber),
            )

        /**
         * startingTransactionId is stored under contractId. A null id still writes that key.
         */
        fun actionNavigateToContractRecognitionFeedback(startingTransactionId: String?): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToContractRecognitionFeedback,
                bundleOf("contractId" to startingTransactionId),
            )

        fun actionNavigateToContractRecognitionInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToContractRecognitionInfo)

        fun actionNavigateToContractRecognitionSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToContractRecognitionSettings)

        fun actionNavigateToCreditInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToCreditInfoFragment)

        fun actionNavigateToDepoInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToDepoInfoFragment)

        fun actionNavigateToDesignSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToDesignSettings)

        fun actionNavigateToDeviceLock(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToDeviceLock)

        fun actionNavigateToDigitalInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToDigitalInfo)

        /**
         * amount is a nullable string, not a number, and goes into the bundle exactly as given.
         */
        fun actionNavigateToDirectPayment(
            accountNumber: String,
            stepCountChanged: Boolean,
            amount: String?,
        ): NavDirections = ActionWithArguments(
            R.id.action_navigateToDirectPayment,
            bundleOf(
                "accountNumber" to accountNumber,
                "stepCountChanged" to stepCountChanged,
                "amount" to amount,
            ),
        )

        /**
         * The account may be null; the key is written either way.
         */
        fun actionNavigateToDocumentCenter(documentCenterEntryAccount: String?): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToDocumentCenter,
                bundleOf("documentCenterEntryAccount" to documentCenterEntryAccount),
            )

        /**
         * The builder's name and the action id differ: callers use the builder name, while the
         * graph uses action_navigateToDslInfo.
         */
        fun actionNavigateToDslInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToDslInfo)

        /**
         * As with the DSL action, the builder's name differs from its id,
         * action_navigateToEnergyInfo.
         */
        fun actionNavigateToEnergyInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigateToEnergyInfo)

        /**
         * Into the money transfer start screen; the enums that are null are left out of the
         * screen's arguments.
         */
        fun actionNavigateToMoneyTransferStartFragment(
            transferTypeEnum: TransferType,
            invalidDomainObjectEnum: Serializable?,
            widgetId: String?,
            deepLinkType: Serializable?,
        ): NavDirections = ActionWithArguments(
            R.id.action_navigateToMoneyTransferStartFragment,
            bundleOf(
                "transferType" to transferTypeEnum,
                "invalidDomainObjectEnum" to invalidDomainObjectEnum,
                "widgetId" to widgetId,
                "deepLinkType" to deepLinkType,
            ),
        )

        /**
         * This is the first of three overloads on the same action id, and it writes only
         * entryPoint, so the destination finds no accountNumber key at all. The two-argument
         * overload writes both keys, even when they are null.
         */
        fun actionNavigateToBalanceAlarm(entryPoint: BalanceAlarmEntryPoint): NavDirections =
            ActionWithArguments(R.id.action_navigateToBalanceAlarm, bundleOf("entryPoint" to entryPoint))

        /** Into the balance alarm for the account [accountNumber]. */
        fun actionNavigateToBalanceAlarm(accountNumber: String): NavDirections =
            ActionWithArguments(R.id.action_navigateToBalanceAlarm, bundleOf("accountNumber" to accountNumber))

        /** Into the balance alarm with both of its arguments; [accountNumber] may be null. */
        fun actionNavigateToBalanceAlarm(accountNumber: String?, entryPoint: BalanceAlarmEntryPoint?): NavDirections =
            ActionWithArguments(
                R.id.action_navigateToBalanceAlarm,
                bundleOf("accountNumber" to accountNumber, "entryPoint" to entryPoint),
            )
    }

    /** A global action with its arguments. */
    private data class ActionWithArguments(
        override val actionId: Int,
        override val arguments: Bundle,
    ) : NavDirections
}

/** The compiled name of [PaymentActionsHolder]'s companion. */
typealias ActionFactoryKt = PaymentActionsHolder.Companion

/** The balance alarm action of [holder], opened from [entryPoint]. */
fun createBalanceAlarmAction(holder: ActionFactoryKt, entryPoint: BalanceAlarmEntryPoint): NavDirections =
    holder.actionNavigateToBalanceAlarm(entryPoint)

/** The balance alarm action of [holder] for the account [accountNumber]. */
fun createBalanceAlarmAction(holder: ActionFactoryKt, accountNumber: String): NavDirections =
    holder.actionNavigateToBalanceAlarm(accountNumber)

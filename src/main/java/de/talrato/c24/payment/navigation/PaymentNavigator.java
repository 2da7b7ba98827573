/*
 * Declares the moves between payment screens, covering card activation and ordering, contacts,
 * money transfer, planned transactions, pockets, credit return and templates. Arguments carry what
 * the next screen needs, such as card and account ids, a transaction id, a SecretType or a
 * TransferType; the interface holds no state of its own. Methods whose names start with exit,
 * return or restart leave a flow or go back to an earlier step, and the From variants name the
 * screen a move starts from.
 */
package de.talrato.c24.payment.navigation;

import de.talrato.c24.base.data.CardColorEnum;
import de.talrato.c24.base.data.banking.card.CardType;
import de.talrato.c24.base.data.banking.enums.SecretType;
import de.talrato.c24.base.data.card.AssignableAccountData;
import de.talrato.c24.base.data.card.CardOrderType;
import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionTransferData;
import de.talrato.c24.base.enums.ContactBookEntryEnum;
import de.talrato.c24.base.enums.TransferType;
import de.talrato.c24.base.navigation.entrypoints.CardOrderEntryPoint;
import de.talrato.c24.base.pockets.data.PocketEntity;
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint;
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType;
import de.talrato.c24.payment.cardorder.enums.CardOrderNavigation;
import de.talrato.c24.payment.contact.data.ContactBookItem;
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType;
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType;

import kotlin.Metadata;

@Metadata
public interface PaymentNavigator {
   /**
    * Takes a CardOrderEntryPoint; NavigationSwitchMaps numbers Address, Name, Reason, Overview and
    * Confirmation 1 to 5 for switching on it, and any other constant reads 0.
    */
   void exitCardOrderFlow(CardOrderEntryPoint entryPoint);

   void exitIndividualDailyLimitFlow();

   void exitMoneyTransferFlow();

   void exitPlannedTransactionFlow();

   void navigateBackFromPlannedTransactionVerification(String transactionId);

   /**
    * Takes the same four arguments, in the same order, as
    * navigateToCardAccountSelectionFromCardOrder; only the starting screen differs.
    */
   void navigateToCardAccountSelection(long cardId, AssignableAccountData selectedAccount, CardType cardType, String currentAccountNumber);

   void navigateToCardAccountSelectionFromCardOrder(long cardId, AssignableAccountData selectedAccount, CardType cardType, String currentAccountNumber);

   void navigateToCardActivationConfirmation(long cardId);

   /**
    * Overload of the one-argument form above for callers that also have the account id and card
    * label.
    */
   void navigateToCardActivationConfirmation(long cardId, long accountId, String cardLabel);

   void navigateToCardActivationInfo(long cardId);

   void navigateToCardActivationPinInputFragment(long cardId, String cardLabel, String accountNumber);

   /**
    * Takes the pin before the card id, the same order navigateToCardPinChangeNewPinInput uses,
    * which adds a CardType.
    */
   void navigateToCardActivationSetNewPin(String pin, long cardId);

   void navigateToCardInformation(long cardId, long accountId, boolean isCardOrdered);

   void navigateToCardLabelChange(long cardId);

   void navigateToCardOrder(long accountId, CardOrderType cardOrderType, String cardLabel, CardColorEnum cardColor, CardType cardType, String accountNumber);

   /**
    * NavigationSwitchMaps maps ToAddress to case 1 and BackFromReason to case 2 for switching on
    * this argument; any other CardOrderNavigation reads 0.
    */
   void navigateToCardOrderAddress(CardOrderNavigation cardOrderNavigation);

   void navigateToCardOrderConfirmation();

   void navigateToCardOrderConfirmationFromCardOrderName(long cardId);

   void navigateToCardOrderOverview();

   void navigateToCardOrderReason();

   void navigateToCardPinChangeNewPinInput(String pin, long cardId, CardType cardType);

   void navigateToCardSecuritySettings(long cardId);

   void navigateToChargebackConfirmation();

   /**
    * navigateToContactAmountFromContactList takes the same phone number and ContactTransactionType
    * pair.
    */
   void navigateToContactAmount(String contactPhoneNumber, ContactTransactionType transactionType);

   void navigateToContactAmountFromContactList(String contactPhoneNumber, ContactTransactionType transactionType);

   void navigateToContactListFromPermissionActivation(ContactBookEntryEnum permissionRequest);

   void navigateToContactListFromPermissionDecline(ContactBookEntryEnum permissionRequest);

   void navigateToContactMessage(String contactPhoneNumber);

   void navigateToContactMoneySendConfirmation(ContactBookItem contactBookItem);

   void navigateToContactMoneySendConfirmationFromAmount(ContactBookItem contactBookItem);

   /**
    * The FromAmount variant below takes the same contact, secret and transaction id, plus a note
    * string.
    */
   void navigateToContactMoneySendVerification(ContactBookItem contactBookItem, SecretType secret, String transactionId);

   void navigateToContactMoneySendVerificationFromAmount(ContactBookItem contactBookItem, SecretType secret, String transactionId, String note);

   void navigateToContactPermissionDecline(ContactBookEntryEnum permissionRequest);

   void navigateToIndividualDailyLimitVerification(IndividualDailyLimitData limitData);

   void navigateToKarmaCardActivationPinSetSuccessScreen(long cardId);

   void navigateToMoneyTransferAccountSelectionBottomSheet(MoneyTransferAccountSelectionType type);

   void navigateToMoneyTransferAmount();

   void navigateToMoneyTransferAmountFromSelectOwnAccount();

   void navigateToMoneyTransferAmountFromTemplate();

   void navigateToMoneyTransferConfirmation();

   void navigateToMoneyTransferConfirmationFromLoading();

   void navigateToMoneyTransferFrequencyBottomSheet();

   void navigateToMoneyTransferLoading();

   /**
    * Each of the five overview methods takes a TransferType; VerificationSwitchMaps numbers
    * ScheduledCreditTransfer 1, PlannedTransaction 2 and MoneyTransfer 3, and any other type reads
    * 0 there.
    */
   void navigateToMoneyTransferOverviewFromAmount(TransferType transferType);

   void navigateToMoneyTransferOverviewFromConfirmation(TransferType transferType);

   void navigateToMoneyTransferOverviewFromSelectOwnAccount(TransferType transferType);

   void navigateToMoneyTransferOverviewFromStart(TransferType transferType);

   void navigateToMoneyTransferOverviewFromTemplate(TransferType transferType);

   void navigateToMoneyTransferStartFromSelectOwnAccount();

   void navigateToMoneyTransferTemplateDetails();

   /**
    * VerificationSwitchMaps gives SecretType.TSP case 1 and PIN case 2; any other secret type
    * reads 0 in that table.
    */
   void navigateToMoneyTransferVerification(SecretType secret, String transactionId);

   void navigateToPlannedTransactionAmount();

   void navigateToPlannedTransactionBottomSheet();

   /**
    * Takes a transaction id and an isPaymentSuccess flag, the same pair that
    * navigateToReturnSuccessTransaction takes.
    */
   void navigateToPlannedTransactionDetails(String transferPlannedTransactionId, boolean isPaymentSuccess);

   void navigateToPlannedTransactionFrequency();

   void navigateToPlannedTransactionNote();

   /**
    * Takes the whole PlannedTransactionTransferData object rather than a secret and a transaction
    * id.
    */
   void navigateToPlannedTransactionVerification(PlannedTransactionTransferData plannedTransactionTransferData);

   void navigateToPocketMoneyTransferAccountSelectionBottomSheet(MoneyTransferAccountSelectionType type);

   /**
    * Takes the same four arguments, in the same order, as restartPocketMoneyTransfer below.
    */
   void navigateToPocketMoneyTransferAmount(PocketEntity pocketEntity, PocketMoneyTransferType pocketTransferType, TransferType transferType,
         PocketMoneyTransferEntryPoint pocketTransferEntryPoint);

   void navigateToPocketMoneyTransferAmountFromOverview();

   void navigateToPocketMoneyTransferBottomSheet();

   void navigateToPocketMoneyTransferConfirmation();

   void navigateToPocketMoneyTransferNote();

   void navigateToPocketMoneyTransferOverview();

   void navigateToReturnSuccessTransaction(String transactionId, boolean isPaymentSuccess);

   void navigateToTransactionTemplateDetails(String templateId);

   /**
    * Identifies the account by a String id, unlike the card methods, which take long ids.
    */
   void restartMoneyTransferFlow(String accountId);

   void restartPocketMoneyTransfer(PocketEntity pocketEntity, PocketMoneyTransferType pocketTransferType, TransferType transferType,
         PocketMoneyTransferEntryPoint pocketTransferEntryPoint);

   void returnToMoneyTransferAmount();

   void returnToMoneyTransferNote();

   void returnToMoneyTransferStart();
}

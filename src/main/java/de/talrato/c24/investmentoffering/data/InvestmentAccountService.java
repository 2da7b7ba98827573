/*
 * Declares the investment account operations: loading investments, creating, patching and
 * completing an offer, paying out by biometric or PIN, and tracking selected and pending offer
 * ids. Each method taking a Continuation is a Kotlin suspend function seen from Java, so its
 * Object return is either the result or the coroutine suspension marker.
 */
package de.talrato.c24.investmentoffering.data;

import de.talrato.c24.base.util.ClassFilteredFlow;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface InvestmentAccountService {
    void resetState();

    public Object loadMyInvestments(Continuation $completion);

    public MoneyTransferFormData getOfferFlow();

    public MoneyTransferFormData getInvestmentFlow();

    public ClassFilteredFlow getDebitAccountState();

    public ClassFilteredFlow getIdentResult();

    public void removeOfferKeys(AccountData account, AccountData pendingAccount);

    public void updateOfferKeys(AccountData account, AccountData pendingAccount);

    /**
     * Biometric and PIN payout differ only in request type; both suspend.
     */
    public Object payOutWithBiometric(PayOutMoneyTransferBiometricRequest payOutRequest, Continuation $completion);

    public Object payOutWithPin(PayOutMoneyTransferPinRequest payOutRequest, Continuation $completion);

    public void clearPendingOffer();

    public Object createOffer(String pocketNumber, String selectedAmount, Continuation $completion);

    public void setSelectedOfferId(String dispositionId);

    public void setPendingOfferId(String offerId);

    public Object patchOffer(String pocketNumber, String dispositionId, Continuation $completion);

    public Object completeOfferCreation(String offerId, String secret, Continuation $completion);
}

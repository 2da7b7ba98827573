package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount;

import kotlin.B;

@B
public interface MoneyTransferPayAmountActions {
    void onContinueClicked();

    void onCancel();

    void setLoading(boolean isLoading);

    void onBackPressed();

    void setAmount(double amount);
}

/*
 * Publishes the shared PayOutAccountCancellationCompanion instance as a static Companion on a
 * class with no instances.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation;

public final class MoneyTransferCancellationHolder {
    public static final PayOutAccountCancellationCompanion Companion = PayOutAccountCancellationCompanion.INSTANCE;

    private MoneyTransferCancellationHolder() {
    }
}

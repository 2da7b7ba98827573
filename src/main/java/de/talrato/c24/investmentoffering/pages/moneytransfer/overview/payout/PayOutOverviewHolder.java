/*
 * Holds a static PayOutViewModelHolder, built with a null argument, on a class that cannot be
 * instantiated.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout;

public final class PayOutOverviewHolder {
    public static final PayOutViewModelHolder Companion = new PayOutViewModelHolder(null);

    private PayOutOverviewHolder() {
    }
}

/*
 * Exposes the pay-in overview directions companion statically from a class with no instances.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin;

public final class PayInOverviewHolder {
    public static final PayInOverviewDirections.Companion Companion = PayInOverviewDirections.Companion;

    private PayInOverviewHolder() {
    }
}

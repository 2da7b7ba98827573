/*
 * Holds one UtilityHolder, built at class load; the private constructor blocks instances.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview;

public final class OverviewCompanionHolder {

    public static final UtilityHolder companion = new UtilityHolder(null);

    private OverviewCompanionHolder() {
    }
}

/*
 * Keeps one FreeOfChargeNoOpActions in Default, which FreeOfChargeActions re-exposes; the private
 * constructor limits instances to INSTANCE.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel;

public final class FreeOfChargeDefaults {
    public static final FreeOfChargeDefaults INSTANCE = new FreeOfChargeDefaults();
    public static final FreeOfChargeNoOpActions Default = new FreeOfChargeNoOpActions();

    private FreeOfChargeDefaults() {
    }
}

package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount.payin;

/**
 * Not instantiable; members are reached through the static Companion instance.
 */
public final class PayInAmountHolder {
    public static final PayInAmountUtils Companion = new PayInAmountUtils(null);

    private PayInAmountHolder() {
    }
}

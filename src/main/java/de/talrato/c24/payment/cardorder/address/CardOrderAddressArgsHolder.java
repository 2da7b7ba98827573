/*
 * Keeps one shared AddressModule in a static field and is never instantiated.
 */
package de.talrato.c24.payment.cardorder.address;

public final class CardOrderAddressArgsHolder {
    public static final AddressModule Companion = new AddressModule(null);

    private CardOrderAddressArgsHolder() {
    }
}

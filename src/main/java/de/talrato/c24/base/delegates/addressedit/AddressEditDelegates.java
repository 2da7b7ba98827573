/*
 * Holds one shared instance of a class with no state or methods.
 */
package de.talrato.c24.base.delegates.addressedit;

public final class AddressEditDelegates {
    public static final AddressEditDelegates INSTANCE = new AddressEditDelegates();

    private AddressEditDelegates() {
    }
}

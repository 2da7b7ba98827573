/*
 * Holds the same six case numbers as the other AddressField tables, from ZipCode = 1 to Country =
 * 6, indexed by ordinal so that a switch reads table[field.ordinal()].
 */
package de.talrato.c24.signup.pages.account.address.base;

/**
 * Ordinal-to-case table for switches over {@link AddressField}.
 */
public abstract class AddressFieldSwitchMapE {
    public static final int[] $SwitchMap$de$check24$c24$signup$pages$account$address$base$AddressField;

    static {
        // One slot per constant. Slots left unassigned stay 0 and match no case label from 1 to 6.
        int[] table = new int[AddressField.values().length];
        // Each assignment is wrapped separately so that one missing constant does not stop the
        // remaining entries from being filled.
        try {
            table[AddressField.ZipCode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[AddressField.City.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[AddressField.Street.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[AddressField.StreetNumber.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[AddressField.AdditionalInformation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[AddressField.Country.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$signup$pages$account$address$base$AddressField = table;
    }
}

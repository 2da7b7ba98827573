/*
 * Fills the table once at class load, sized to SecurityRegion.values().length so every ordinal has
 * a slot. A region the running enum lacks throws NoSuchFieldError, caught per entry, so the other
 * entry is still set.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.viewmodel;

import de.talrato.c24.payment.profile.securitysettings.enums.SecurityRegion;

/**
 * Lookup table from SecurityRegion ordinal to a case number: Worldwide 1, Europe 2, any other
 * region 0.
 */
public abstract class CardCountryRegionSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$payment$profile$securitysettings$enums$CountryRegion;

    static {
        int[] map = new int[SecurityRegion.values().length];
        try {
            map[SecurityRegion.Worldwide.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SecurityRegion.Europe.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$payment$profile$securitysettings$enums$CountryRegion = map;
    }
}

/*
 * Creates, at class initialisation, a static table that gives each listed GoldClubCtaItemType a
 * case number from 1 to 5, whatever order the constants are declared in.
 */
package de.talrato.c24.account.pages.goldClub.sheet.viewmodel;

import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType;

// Maps GoldClubCtaItemType constants to the case indices used by switch statements.
public abstract class GoldClubSheetCtaItemMappingAlt {
    /**
     * Read it with ordinal(): RentalCar's slot reads 2, and a constant with no entry reads 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$account$pages$goldClub$data$GoldClubCtaItemType;

    static {
        int[] ordinals = new int[GoldClubCtaItemType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError on one constant leaves only
        // its slot at 0 and does not stop the others.
        try {
            ordinals[GoldClubCtaItemType.Travel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GoldClubCtaItemType.RentalCar.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GoldClubCtaItemType.Hotel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GoldClubCtaItemType.Flat.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GoldClubCtaItemType.Flight.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$account$pages$goldClub$data$GoldClubCtaItemType = ordinals;
    }
}

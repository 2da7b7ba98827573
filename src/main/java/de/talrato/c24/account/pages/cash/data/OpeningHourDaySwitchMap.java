/*
 * Builds a table that maps each OpeningHourDay ordinal to a case number for switch statements over
 * weekdays. The numbers run from 1 for Monday to 7 for Sunday, and any ordinal not listed keeps 0.
 */
package de.talrato.c24.account.pages.cash.data;

/**
 * Switch map for OpeningHourDay ordinals
 */
public abstract class OpeningHourDaySwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$account$pages$cash$data$OpeningHourDay;

    static {
        // The table is sized from values(), so every ordinal indexes within range even if
        // constants are added, though only the seven named days get nonzero entries.
        int[] ordinals = new int[OpeningHourDay.values().length];
        // If Monday has ordinal 0, slot 0 becomes 1. A day missing at run time raises
        // NoSuchFieldError, which is caught so that slot stays 0 and the class still initializes.
        try {
            ordinals[OpeningHourDay.Monday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OpeningHourDay.Tuesday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OpeningHourDay.Wednesday.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OpeningHourDay.Thursday.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OpeningHourDay.Friday.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OpeningHourDay.Saturday.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OpeningHourDay.Sunday.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$account$pages$cash$data$OpeningHourDay = ordinals;
    }
}

/*
 * Gives INSURANCE, TELECOMMUNICATION, POWER, CREDIT and MONEY the case numbers 1 to 5 in an array
 * indexed by FeaturePromotionType ordinal. The array is built when the class loads.
 */
package de.talrato.c24.insights.datamanagers;

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType;

// Ordinal lookup table for switch statements over FeaturePromotionType.
public abstract class FeaturePromotionTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType;

    static {
        int[] map = new int[FeaturePromotionType.values().length];
        // The array is sized by values().length, so every ordinal has a slot. Constants without an
        // assignment below keep 0.
        try {
            // Each assignment is guarded separately, so a constant missing at runtime leaves its
            // slot at 0 instead of aborting the whole table.
            map[FeaturePromotionType.INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FeaturePromotionType.TELECOMMUNICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FeaturePromotionType.POWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FeaturePromotionType.CREDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[FeaturePromotionType.MONEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType = map;
    }
}

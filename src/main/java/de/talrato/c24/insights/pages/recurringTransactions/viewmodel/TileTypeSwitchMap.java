/*
 * Maps FeaturePromotionType ordinals to case numbers 1 to 5 for INSURANCE, POWER, CREDIT, MONEY
 * and TELECOMMUNICATION, filled once when the class loads. Other constants of the enum, such as
 * the AddContract and ConnectSSO used in the add-contract table, keep 0 here, so a switch over
 * this table sends them to its default branch.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel;

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType;

// Ordinal lookup table for switches over the feature promotion types.
public abstract class TileTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType;

    static {
        // The array is sized by values(), so every ordinal has a slot.
        int[] typeMap = new int[FeaturePromotionType.values().length];
        // Each try covers one constant: if it is absent at run time, NoSuchFieldError is swallowed
        // and only that slot stays 0.
        try {
            typeMap[FeaturePromotionType.INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FeaturePromotionType.POWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FeaturePromotionType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FeaturePromotionType.MONEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FeaturePromotionType.TELECOMMUNICATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType = typeMap;
    }
}

/*
 * Builds two int arrays, indexed by enum ordinal, that turn an add-contract sheet action or a
 * feature promotion type into a case number from 1 to 4. Both arrays are filled once, when the
 * class loads. Any slot that is not set stays 0, which matches no case number.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract;

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType;
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.data.AddContractSheetAction;

// Ordinal lookup tables for switches over the sheet actions and feature promotion types.
public abstract class AddContractSwitchMap {
    /**
     * Case numbers: AddExternalAccount 1, AddContract 2, ConnectSSO 3, ExtendedContractRecognition
     * 4.
     */
    public static final int[] $SwitchMap$de$check24$c24$insights$pages$recurringTransactions$sheets$addContract$data$AddContractSheetAction;
    /**
     * Case numbers: AddMultiBanking 1, AddContract 2, ConnectSSO 3, ExtendedContractRecognition 4.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType;

    static {
        // The array is sized from values(), so every ordinal has a slot whatever order the
        // constants are declared in.
        int[] actionMap = new int[AddContractSheetAction.values().length];
        // Each entry sits in its own try. A constant missing from the enum at run time then throws
        // NoSuchFieldError for that entry only, the other entries still fill, and that slot stays
        // 0.
        try {
            actionMap[AddContractSheetAction.AddExternalAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[AddContractSheetAction.AddContract.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[AddContractSheetAction.ConnectSSO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[AddContractSheetAction.ExtendedContractRecognition.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$insights$pages$recurringTransactions$sheets$addContract$data$AddContractSheetAction = actionMap;
        int[] typeMap = new int[FeaturePromotionType.values().length];
        try {
            typeMap[FeaturePromotionType.AddMultiBanking.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FeaturePromotionType.AddContract.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FeaturePromotionType.ConnectSSO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[FeaturePromotionType.ExtendedContractRecognition.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$delegates$featurepromotiontile$FeaturePromotionType = typeMap;
    }
}

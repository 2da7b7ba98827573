/*
 * Maps AccountPlanAdvantageInfoType ordinals to case numbers Cashback 1, Pockets 2, Arag 3,
 * GoldClub 4 and PocketPromo 5, the same numbering as the sheet datamanager's advantage table.
 */
package de.talrato.c24.signup.pages.account.plan.sheet.viewModel;

import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType;

public abstract class AccountPlanSheetViewModelIndexes {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanAdvantageInfoType;

    static {
        // The table is sized by the enum's count, and any other type keeps 0. A missing constant's
        // NoSuchFieldError is swallowed so initialization continues.
        int[] indexes = new int[AccountPlanAdvantageInfoType.values().length];
        try {
            indexes[AccountPlanAdvantageInfoType.Cashback.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanAdvantageInfoType.Pockets.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanAdvantageInfoType.Arag.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanAdvantageInfoType.GoldClub.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[AccountPlanAdvantageInfoType.PocketPromo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanAdvantageInfoType = indexes;
    }
}

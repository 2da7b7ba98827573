/*
 * Holds two switch lookup tables. One maps AccountPlanAdvantageInfoType ordinals to Cashback 1,
 * Pockets 2, Arag 3, GoldClub 4 and PocketPromo 5. The other maps AccountPlanEnum ordinals to
 * Smart 1, Plus 2 and Max 3. Both are filled in the static initializer before the class can be
 * used.
 */
package de.talrato.c24.signup.pages.account.plan.sheet.datamanager;

import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

public abstract class AccountPlanSheetEnumIndexes {
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanAdvantageInfoType;
    public static final int[] $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum;

    static {
        int[] infoTypeIndexes = new int[AccountPlanAdvantageInfoType.values().length];
        // Each NoSuchFieldError catch leaves that slot at 0 when the constant is absent at run
        // time, rather than aborting initialization of both tables.
        try {
            infoTypeIndexes[AccountPlanAdvantageInfoType.Cashback.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            infoTypeIndexes[AccountPlanAdvantageInfoType.Pockets.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            infoTypeIndexes[AccountPlanAdvantageInfoType.Arag.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            infoTypeIndexes[AccountPlanAdvantageInfoType.GoldClub.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            infoTypeIndexes[AccountPlanAdvantageInfoType.PocketPromo.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanAdvantageInfoType = infoTypeIndexes;
        // C24Basis gets no entry here, so a lookup for Basis yields 0 and matches none of the
        // listed case numbers.
        int[] planIndexes = new int[AccountPlanEnum.values().length];
        try {
            planIndexes[AccountPlanEnum.C24Smart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            planIndexes[AccountPlanEnum.C24Plus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            planIndexes[AccountPlanEnum.C24Max.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$accountPlan$AccountPlanEnum = planIndexes;
    }
}

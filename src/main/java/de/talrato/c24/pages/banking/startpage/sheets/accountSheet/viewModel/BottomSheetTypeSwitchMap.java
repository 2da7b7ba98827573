/*
 * Fills three independent lookup tables in one static initializer: one for AccountBottomSheetType,
 * one for PocketType and one for PocketState. Each array is indexed by the enum's ordinal and
 * holds a case number starting at 1, with 0 for any constant not listed. The tables share no
 * state, and each field is assigned only after its own entries are written.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel;

import de.talrato.c24.base.data.banking.AccountBottomSheetType;
import de.talrato.c24.base.pockets.enums.PocketState;
import de.talrato.c24.base.pockets.enums.PocketType;

// Maps enum ordinals to switch case indices.
public abstract class BottomSheetTypeSwitchMap {
    /**
     * Ten sheet types mapped to 1 through 10, e.g. Pocket to 6 and Loan to 10.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$banking$AccountBottomSheetType;
    /**
     * Only Pocket, PocketInterest and JointPocket get numbers, 1 to 3; other pocket types read as
     * 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;
    /**
     * Holds a single entry, Init as 1, so every other PocketState reads as 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketState;

    static {
        // The length follows values() so any ordinal is in range; a NoSuchFieldError on one
        // constant only leaves that slot at 0.
        int[] sheetTypeMap = new int[AccountBottomSheetType.values().length];
        try {
            sheetTypeMap[AccountBottomSheetType.ExternalAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.ExternalAccountConsent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.SharedAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.MainAccount.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.JointAccount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.Pocket.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.PocketInterest.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.JointPocket.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.PocketShared.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            sheetTypeMap[AccountBottomSheetType.Loan.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$data$banking$AccountBottomSheetType = sheetTypeMap;
        // Built after the sheet-type table is stored; the pocket-type names overlap with
        // sheet-type names, but the two tables number them differently (Pocket is 6 above, 1
        // here).
        int[] pocketTypeMap = new int[PocketType.values().length];
        try {
            pocketTypeMap[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pocketTypeMap[PocketType.PocketInterest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pocketTypeMap[PocketType.JointPocket.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = pocketTypeMap;
        // Same guarded pattern with one entry; an absent Init constant leaves the whole table at
        // 0.
        int[] pocketStateMap = new int[PocketState.values().length];
        try {
            pocketStateMap[PocketState.Init.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketState = pocketStateMap;
    }
}

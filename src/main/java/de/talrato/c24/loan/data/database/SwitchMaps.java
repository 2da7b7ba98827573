/*
 * Builds lookup tables that turn the ordinal of an SddDateState, PocketColor or LoanState constant
 * into a small 1-based case number for switch statements on those enums. Each table is sized to
 * its enum's values().length, so every ordinal is a valid index, and slots not assigned keep the
 * default 0. All tables are filled once, in the static initializer, when the class is first used.
 */
package de.talrato.c24.loan.data.database;

import de.talrato.c24.base.pockets.data.PocketColor;
import de.talrato.c24.loan.data.response.LoanState;
import de.talrato.c24.loan.data.response.SddDateState;

public abstract class SwitchMaps {
    /**
     * SddDateState table: Available maps to 1, Pending to 2 and NotAvailable to 3.
     */
    public static final int[] $SwitchMap$de$check24$c24$loan$data$response$SddDateState = new int[SddDateState.values().length];
    /**
     * PocketColor table, filled with 1 through 8 in order from DarkBlue to Purple; for example the
     * slot at Green.ordinal() holds 3.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$data$PocketColor;
    /**
     * LoanState table, filled with 1 through 7 in order from Active to Closed.
     */
    public static final int[] $SwitchMap$de$check24$c24$loan$data$response$LoanState;

    static {
        try {
            // Each assignment has its own try block, so if a constant is missing at run time the
            // NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries are
            // still filled.
            $SwitchMap$de$check24$c24$loan$data$response$SddDateState[SddDateState.Available.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$SddDateState[SddDateState.Pending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$SddDateState[SddDateState.NotAvailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // A constant that is in the enum but not listed below keeps 0 in this table, which a
        // switch using it treats as matching no case.
        $SwitchMap$de$check24$c24$base$pockets$data$PocketColor = new int[PocketColor.values().length];
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.DarkBlue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.Turquoise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.Green.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.LightBlue.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.Orange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.Yellow.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.Pink.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$base$pockets$data$PocketColor[PocketColor.Purple.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$loan$data$response$LoanState = new int[LoanState.values().length];
        try {
            $SwitchMap$de$check24$c24$loan$data$response$LoanState[LoanState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$LoanState[LoanState.Approved.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$LoanState[LoanState.RepaidBelow1Year.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$LoanState[LoanState.RepaidAfter1Year.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$LoanState[LoanState.WaitingToBeApproved.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$LoanState[LoanState.ActiveInArrears.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$check24$c24$loan$data$response$LoanState[LoanState.Closed.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}

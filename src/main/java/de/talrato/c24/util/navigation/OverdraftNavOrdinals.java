/*
 * Builds one int table indexed by OverdraftEntryPoint ordinal that gives each of the five listed
 * constants a 1-based case number for switch statements.
 */
package de.talrato.c24.util.navigation;

import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint;

// Ordinal lookup table used by switch statements over OverdraftEntryPoint.
public abstract class OverdraftNavOrdinals {
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$overdraft$OverdraftEntryPoint;

    static {
        // Sized to the current constant count; any entry point not listed keeps 0 and falls to the
        // switch's default branch.
        int[] ordinals = new int[OverdraftEntryPoint.values().length];
        try {
            // E.g. if Startpage has ordinal 3, ordinals[3] becomes 1; a constant missing at
            // runtime only leaves its slot 0 because NoSuchFieldError is caught.
            ordinals[OverdraftEntryPoint.Startpage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OverdraftEntryPoint.AccountOverview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OverdraftEntryPoint.MoreTab.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OverdraftEntryPoint.GlobalSearch.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OverdraftEntryPoint.OverdraftSettings.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$overdraft$OverdraftEntryPoint = ordinals;
    }
}

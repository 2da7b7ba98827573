/*
 * Builds, once when the class loads, a table indexed by LoadState ordinal that maps None, Shared
 * and Init to 1, 2 and 3.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

public abstract class QuickActionSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$LoadState;

    static {
        // Sized to every LoadState constant, so unlisted ones stay 0; a listed constant missing at
        // run time raises NoSuchFieldError, which is caught.
        int[] loadStates = new int[LoadState.values().length];
        try {
            loadStates[LoadState.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            loadStates[LoadState.Shared.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            loadStates[LoadState.Init.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$delegates$LoadState = loadStates;
    }
}

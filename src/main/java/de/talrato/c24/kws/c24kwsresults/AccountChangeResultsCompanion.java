/*
 * Holds a single ResultFragmentCompanion, built with null when the class loads.
 */
package de.talrato.c24.kws.c24kwsresults;

public final class AccountChangeResultsCompanion {

    public static final ResultFragmentCompanion INSTANCE = new ResultFragmentCompanion(null);
    private AccountChangeResultsCompanion() {
    }
}

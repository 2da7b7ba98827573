/*
 * Exposes one shared ActionsCompanion instance; the private constructor prevents creating the
 * holder.
 */
package de.talrato.c24.signup.pages.account.legiselection;

public final class LegiSelectionHolder {

    private LegiSelectionHolder() {
    }

    public static final ActionsCompanion companion = new ActionsCompanion(null);
}

/*
 * Cannot be instantiated. Its only member is a static ConsequencesCompanion built with a null
 * argument.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences;

public final class ClosureConsequencesScreens {

    public static final ConsequencesCompanion Companion = new ConsequencesCompanion(null);

    private ClosureConsequencesScreens() {
    }
}

/*
 * Exposes ActionNavigateToAccountSofortIdentIbanFragment.Companion through the static INSTANCE
 * field; the private constructor blocks instantiation.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info;

public final class InfoCompanion {

    public static final ActionNavigateToAccountSofortIdentIbanFragment.Companion INSTANCE = ActionNavigateToAccountSofortIdentIbanFragment.Companion;

    private InfoCompanion() {
    }
}

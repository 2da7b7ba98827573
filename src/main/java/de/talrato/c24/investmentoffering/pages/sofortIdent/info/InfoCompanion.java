package de.talrato.c24.investmentoffering.pages.sofortIdent.info;

public final class InfoCompanion {

    /**
     * The single shared companion for the IBAN navigation action.
     */
    public static final ActionNavigateToAccountSofortIdentIbanFragmentCompanion INSTANCE = new ActionNavigateToAccountSofortIdentIbanFragmentCompanion(null);

    private InfoCompanion() {
    }
}

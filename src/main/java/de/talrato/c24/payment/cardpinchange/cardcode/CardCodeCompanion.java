package de.talrato.c24.payment.cardpinchange.cardcode;

public final class CardCodeCompanion {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ActionNavigateCompanion Companion =  new ActionNavigateCompanion(null);

    private CardCodeCompanion() {
        //this class is only for creating static values
    }
}

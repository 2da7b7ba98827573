package de.talrato.c24.payment.cardorder.name;

public final class CardOrderNameCompanion {
    /**
     * Built once when the class loads and shared by all callers.
     */
    public static final CashMapFragmentArgsFactory Companion =  new CashMapFragmentArgsFactory(null);

    private CardOrderNameCompanion() {
        //this class is only for creating static values
    }
}

package de.talrato.c24.payment.cardorder.reason;

public final class CardOrderReasonCompanion {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ConstructorMarkerHolder Companion =  new ConstructorMarkerHolder(null);

    private CardOrderReasonCompanion() {
        //this class is only for creating static values
    }
}

package de.talrato.c24.payment.cardorder.overview;

public final class CardOrderOverviewCompanion {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ConstructorHolder Companion =  new ConstructorHolder(null);

   private CardOrderOverviewCompanion() {
        //this is only class for creating static values
    }
}

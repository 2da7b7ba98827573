package de.talrato.c24.payment.credittransferlimit.dailylimit;

/**
 * Container for daily limit companion object
 */
public final class IndividualDailyLimitCompanionHolder  {

    /**
     * The constructor is private, so the class holds only the static companion.
     */
    private IndividualDailyLimitCompanionHolder() {
    }

    /**
     * Container for static objects
     */
    public static final DailyLimitNavigation companion = new DailyLimitNavigation(null);
}

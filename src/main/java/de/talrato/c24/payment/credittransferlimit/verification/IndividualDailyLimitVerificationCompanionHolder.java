package de.talrato.c24.payment.credittransferlimit.verification;

/**
 * Container for daily limit verification companion object
 */
public final class IndividualDailyLimitVerificationCompanionHolder {
    /**
     * The constructor is private, so the class holds only the static companion.
     */
    private IndividualDailyLimitVerificationCompanionHolder() {
    }

    /**
     * Container for static objects
     */
    public static final PrivateConstructorHolder companion = new PrivateConstructorHolder(null);
}

package de.talrato.c24.investmentoffering.pages.termination.pin;

public final class PinCompanion {

    /**
     * The single shared defaults instance. The private constructor blocks any other.
     */
    public static final TerminationPinDefaults INSTANCE = new TerminationPinDefaults(null);

    private PinCompanion() {
    }
}

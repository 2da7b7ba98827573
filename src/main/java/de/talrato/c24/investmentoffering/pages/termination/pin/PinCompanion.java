/*
 * Static handle on TerminationPinFragmentArgs.Companion via INSTANCE; the class cannot be
 * instantiated.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin;

public final class PinCompanion {

    public static final TerminationPinFragmentArgs.Companion INSTANCE = TerminationPinFragmentArgs.Companion;

    private PinCompanion() {
    }
}

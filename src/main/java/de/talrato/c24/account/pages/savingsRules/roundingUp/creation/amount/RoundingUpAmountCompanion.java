/*
 * Exposes the shared ActionDirections.INSTANCE through a static field; the private constructor
 * prevents instances of this class.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount;

public final class RoundingUpAmountCompanion {
    public static final ActionDirections instance = ActionDirections.INSTANCE;

    private RoundingUpAmountCompanion() {
    }
}

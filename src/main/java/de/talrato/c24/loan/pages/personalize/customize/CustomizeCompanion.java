/*
 * Re-exposes LoanCustomizationChangeFragmentArgs.Companion as a static field; the private
 * constructor blocks instantiation.
 */
package de.talrato.c24.loan.pages.personalize.customize;

public final class CustomizeCompanion {
    public static final LoanCustomizationChangeFragmentArgs.Companion Companion = LoanCustomizationChangeFragmentArgs.Companion;

    private CustomizeCompanion() {
    }
}

/*
 * Exposes ResidualDebtInsuranceFragmentArgs.Companion as a static field of a class that cannot be
 * instantiated.
 */
package de.talrato.c24.loan.pages.insurance;

public final class InsuranceHolder {
    public static final ResidualDebtInsuranceFragmentArgs.Companion defaults = ResidualDebtInsuranceFragmentArgs.Companion;

    private InsuranceHolder() {
    }
}

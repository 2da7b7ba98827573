/*
 * Exposes InvestmentSofortIdentIbanFragmentArgs.Companion through the static INSTANCE field; the
 * private constructor blocks instantiation.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban;

public final class IbanCompanion {

    public static final InvestmentSofortIdentIbanFragmentArgs.Companion INSTANCE = InvestmentSofortIdentIbanFragmentArgs.Companion;

    private IbanCompanion() {
    }
}

package de.talrato.c24.investmentoffering.pages.sofortIdent.iban;

/**
 * Holds the shared args marker. The private constructor prevents instances.
 */
public final class IbanCompanion {

    public static final ArgsFactoryMarker INSTANCE = new ArgsFactoryMarker(null);

    private IbanCompanion() {
    }
}

/*
 * Exposes one static FragmentCompanion, built with a null argument; the private constructor blocks
 * instances.
 */
package de.talrato.c24.pages.pairing.phonenumberverification;

public final class PairingPhoneNumberVerificationCompanionHolder {
    private PairingPhoneNumberVerificationCompanionHolder() {

    }

    public static final FragmentCompanion Companion = new FragmentCompanion(null);
}

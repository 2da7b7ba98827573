/*
 * Exposes one static ActionNavigateToPairingCardCodeFactory, built with a null argument; the class
 * cannot be instantiated.
 */
package de.talrato.c24.pages.pairing.textnecessary;

public final class PairingTextNecessaryCompanionHolder {
    private PairingTextNecessaryCompanionHolder() {

    }

    public static final ActionNavigateToPairingCardCodeFactory Companion = new ActionNavigateToPairingCardCodeFactory(null);
}

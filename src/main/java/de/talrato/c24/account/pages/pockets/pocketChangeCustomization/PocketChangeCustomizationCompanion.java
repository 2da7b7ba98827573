/*
 * Exposes one static PocketChangeCustomizationCompanionObject, built with a null argument at class
 * load. The private constructor stops this holder from being instantiated.
 */
package de.talrato.c24.account.pages.pockets.pocketChangeCustomization;

// Holds the single companion instance.
public final class PocketChangeCustomizationCompanion {

    public static final PocketChangeCustomizationCompanionObject companion =
            new PocketChangeCustomizationCompanionObject(null);

    private PocketChangeCustomizationCompanion() {
    }
}

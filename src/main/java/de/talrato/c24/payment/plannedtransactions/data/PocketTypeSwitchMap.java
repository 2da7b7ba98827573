/*
 * Builds, once at class load, an array indexed by PocketType ordinal that maps Pocket to 1,
 * JointPocket to 2 and PocketInterest to 3 for switches over pocket types.
 */
package de.talrato.c24.payment.plannedtransactions.data;

import de.talrato.c24.base.pockets.enums.PocketType;

// Ordinal lookup table for switches over PocketType.
public abstract class PocketTypeSwitchMap {

    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        // Unlisted constants keep 0 and match no case; the NoSuchFieldError of a listed constant
        // missing at runtime is caught and leaves its slot 0.
        int[] iArr = new int[PocketType.values().length];
        try {
            iArr[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PocketType.JointPocket.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PocketType.PocketInterest.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = iArr;
    }
}

/*
 * Builds, once at class load, a lookup table that maps each CornerType constant's ordinal to a
 * small case number from 1 to 4, for use as a switch index.
 */
package de.talrato.c24.commonui.extensions;

public abstract class VerticalEdgeSwitchMap {
    /**
     * Indexed by CornerType ordinal: Top gives 1, None 2, TopBottom 3, Bottom 4. A constant not
     * listed keeps 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$commonui$extensions$VerticalEdge;

    static {
        // The array is sized to the current number of CornerType constants, so every ordinal has a
        // slot and unlisted ones read 0.
        int[] iArr = new int[CornerType.values().length];
        // Each assignment is guarded separately. If a named constant does not exist at run time,
        // only that entry is skipped and class initialisation still succeeds.
        try {
            iArr[CornerType.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CornerType.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CornerType.TopBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CornerType.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$commonui$extensions$VerticalEdge = iArr;
    }
}

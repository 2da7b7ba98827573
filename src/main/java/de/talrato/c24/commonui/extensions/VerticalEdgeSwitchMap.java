package de.talrato.c24.commonui.extensions;

public abstract class VerticalEdgeSwitchMap {
    /**
     * Indexed by VerticalEdge ordinal: Top gives 1, None 2, TopBottom 3, Bottom 4. A constant not
     * listed keeps 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$commonui$extensions$VerticalEdge;

    static {
        int[] iArr = new int[VerticalEdge.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only its own slot unset.
        try {
            iArr[VerticalEdge.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VerticalEdge.None.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VerticalEdge.TopBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VerticalEdge.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$commonui$extensions$VerticalEdge = iArr;
    }
}

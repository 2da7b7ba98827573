/*
 * Maps each FadingEdgeSide ordinal to a case code for switch dispatch: LEFT 1, RIGHT 2, BOTTOM 3
 * and TOP 4. An ordinal without an entry reads 0.
 */
package de.talrato.c24.commonUiCompose.modifiers;

public abstract class SideSwitchMapCopy {
    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$modifiers$Side;

    static {
        // Sized from values(), so every ordinal indexes in range.
        int[] mapping = new int[FadingEdgeSide.values().length];
        // Each NoSuchFieldError catch lets initialisation finish when that constant is absent at
        // run time, which leaves its slot at 0.
        try {
            mapping[FadingEdgeSide.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FadingEdgeSide.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FadingEdgeSide.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FadingEdgeSide.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$commonUiCompose$modifiers$Side = mapping;
    }
}

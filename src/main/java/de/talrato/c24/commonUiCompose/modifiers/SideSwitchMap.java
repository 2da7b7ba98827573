package de.talrato.c24.commonUiCompose.modifiers;

/**
 * Lookup table indexed by FadingEdgeSide ordinal, giving LEFT 1, RIGHT 2, BOTTOM 3 and TOP 4.
 */
public abstract class SideSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$modifiers$Side;

    static {
        // Sized from FadingEdgeSide.values(), so a constant added to Side gets a slot holding 0, which
        // matches none of the 1 to 4 codes.
        int[] mapping = new int[FadingEdgeSide.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 instead of failing class loading.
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

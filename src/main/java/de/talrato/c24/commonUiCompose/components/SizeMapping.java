package de.talrato.c24.commonUiCompose.components;

import de.talrato.c24.commonUiCompose.utils.ScreenSize;

public abstract class SizeMapping {
    /**
     * Holds cases 1 to 5 in size order, indexed by ScreenSize ordinal. Any size not listed stays
     * 0.
     */
    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$utils$ScreenSize;

    static {
        int[] mapping = new int[ScreenSize.values().length];
        // A NoSuchFieldError here leaves only this slot at 0. The remaining sizes are still
        // mapped.
        try {
            mapping[ScreenSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenSize.Big.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenSize.ExtraBig.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenSize.Tablet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$commonUiCompose$utils$ScreenSize = mapping;
    }
}

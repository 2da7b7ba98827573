/*
 * Table indexed by ButtonSize ordinal, giving Small 1, Medium 2, Big 3, ExtraBig 4 and Tablet 5;
 * any other constant reads 0.
 */
package de.talrato.c24.commonUiCompose.components;

import de.talrato.c24.commonUiCompose.utils.ButtonSize;

public abstract class SizeMapping {
    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$utils$ScreenSize;

    static {
        // The array is sized to the full enum, so every ordinal is a valid index, including ones
        // not assigned below.
        int[] mapping = new int[ButtonSize.values().length];
        try {
            mapping[ButtonSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonSize.Big.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonSize.ExtraBig.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonSize.Tablet.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$commonUiCompose$utils$ScreenSize = mapping;
    }
}

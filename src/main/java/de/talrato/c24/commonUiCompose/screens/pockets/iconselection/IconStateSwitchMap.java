/*
 * Maps LoadingState ordinals to case codes for a switch: Skeleton 1, Error 2, NetworkError 3 and
 * None 4. Any other state reads 0 and so matches no listed case.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection;

import de.talrato.c24.base.enums.LoadingState;

public abstract class IconStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$ScreenState;

    static {
        int[] mapping = new int[LoadingState.values().length];
        // A missing constant throws NoSuchFieldError, which is caught so the rest of the table
        // still fills.
        try {
            mapping[LoadingState.Skeleton.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingState.NetworkError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingState.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$ScreenState = mapping;
    }
}

/*
 * Builds a lookup table that turns ViewState ordinals into case numbers 1 to 4, which switch
 * statements over view states use.
 */
package de.talrato.c24.account.pages.interestCenter.month.dataManager;

import de.talrato.c24.base.enums.ViewState;

// Maps ViewState ordinals to switch case indices.
public abstract class ViewStateMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$ViewState;

    static {
        // States left out of the table keep 0 and fall to the switch default.
        int[] mapping = new int[ViewState.values().length];
        // Per-constant try blocks stop one missing constant from preventing the rest from being
        // filled.
        try {
            mapping[ViewState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ViewState.Skeleton.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ViewState.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ViewState.NetworkError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$ViewState = mapping;
    }

    public ViewStateMapping() {
    }
}

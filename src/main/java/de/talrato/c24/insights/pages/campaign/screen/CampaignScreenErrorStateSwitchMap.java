/*
 * Filled once at class load: IsLoading maps to case 1, Error to case 2, and all other LoadingState
 * constants stay 0.
 */
package de.talrato.c24.insights.pages.campaign.screen;

import de.talrato.c24.base.enums.LoadingState;

// Maps LoadingState ordinals to the case labels of switches over it.
public abstract class CampaignScreenErrorStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$LoadingState;

    static {
        int[] iArr = new int[LoadingState.values().length];
        try {
            // Catching NoSuchFieldError lets initialization go on if this constant is absent at
            // run time.
            iArr[LoadingState.IsLoading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadingState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$base$enums$LoadingState = iArr;
    }
}

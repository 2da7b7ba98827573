/*
 * Builds the same table as CampaignScreenErrorStateSwitchMap (IsLoading to 1, Error to 2), but
 * each class owns its own separate array.
 */
package de.talrato.c24.insights.pages.campaign.screen;

import de.talrato.c24.base.enums.LoadingState;

// Maps LoadingState ordinals to the case labels of switches over it.
public abstract class CampaignScreenLoadingStateSwitchMap {
        public static final int[] $SwitchMap$de$check24$c24$base$enums$LoadingState;

        static {
            // Sized from values(), so there is one slot per constant and unlisted constants read
            // 0.
            int[] iArr = new int[LoadingState.values().length];

            try {
                // Each entry is guarded separately, so one missing constant leaves the other entry
                // set.
                iArr[LoadingState.IsLoading.ordinal()] = 1;
            } catch (java.lang.NoSuchFieldError e) {
            }

            try {
                iArr[LoadingState.Error.ordinal()] = 2;
            } catch (java.lang.NoSuchFieldError e) {
            }

            $SwitchMap$de$check24$c24$base$enums$LoadingState = iArr;
        }
    }

/*
 * Builds a lookup table at class load mapping ActionIconType ordinals to case numbers: DRAWABLE 1,
 * FA 2, STRING 3, and any other constant 0. Each assignment is guarded, so a constant absent at
 * runtime leaves its slot 0 instead of stopping class initialization.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

import de.talrato.c24.commonui.views.actionicon.ActionIconType;

public abstract class ActionIconSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$commonui$views$actionicon$ActionIconType;

    static {
        int[] iconTypeMap = new int[ActionIconType.values().length];
        try {
            iconTypeMap[ActionIconType.DRAWABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iconTypeMap[ActionIconType.FA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iconTypeMap[ActionIconType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$check24$c24$commonui$views$actionicon$ActionIconType = iconTypeMap;
    }
}

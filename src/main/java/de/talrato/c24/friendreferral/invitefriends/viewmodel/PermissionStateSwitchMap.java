/*
 * Fills, once at class load, a table from each PermissionResult ordinal to a case number from 1 to
 * 3, in the order listed.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel;

import de.talrato.c24.base.util.PermissionResult;

/**
 * Maps {@link PermissionResult} ordinals to the case indices used by switch statements.
 */
public abstract class PermissionStateSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$util$PermissionState;

    static {
        // Every constant gets a slot that starts at 0, and a constant missing at run time throws
        // NoSuchFieldError, which is swallowed, so its slot stays 0.
        int[] is = new int[PermissionResult.values().length];
        try {
            is[PermissionResult.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionResult.NOT_GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PermissionResult.NEVER_ASK_SELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$util$PermissionState = is;
    }
}

/*
 * Builds, once at class load, a lookup from ButtonSize ordinals to the case numbers 1 to 5 that a
 * switch over ButtonSize uses; for example, Medium maps to 2. Any size not named here stays 0.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.screen;

import de.talrato.c24.commonUiCompose.utils.ButtonSize;

public abstract class ReplyWelcomeSizeMapping {
    public static final int[] $SwitchMap$de$check24$c24$commonUiCompose$utils$WindowSizeClass;

    static {
        // The array is sized from the current constant count, so every ordinal is a valid index.
        int[] mapping = new int[ButtonSize.values().length];
        // Each assignment is guarded: if a constant is missing at runtime, the NoSuchFieldError is
        // ignored and that slot stays 0 instead of class initialization failing.
        try {
            mapping[ButtonSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ButtonSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ButtonSize.Big.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ButtonSize.ExtraBig.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ButtonSize.Tablet.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$commonUiCompose$utils$WindowSizeClass = mapping;
    }
}

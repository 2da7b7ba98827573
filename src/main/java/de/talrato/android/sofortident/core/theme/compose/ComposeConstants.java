/*
 * Groups animation timing and offset integers under a singleton INSTANCE. They are compile-time
 * constants, so callers copy the values in and keep the old numbers until they are recompiled.
 */
package de.talrato.android.sofortident.core.theme.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@SuppressWarnings( {"java:S100"} )
@StabilityInferred(parameters = 0)
public final class ComposeConstants {
    public static final int $stable = 0;

    public static final int SCREEN_POPUP_ANIMATION_DURATION = 400;

    public static final int SCREEN_POPUP_INITIAL_OFFSET_STEP = 8;

    public static final int EID_DATA_CONFIRM_ENTER_ANIM_DURATION = 300;

    @NotNull()
    public static final de.talrato.android.sofortident.core.theme.compose.ComposeConstants INSTANCE = new ComposeConstants();

    // Private constructor, so INSTANCE is the only object of this class.
    private ComposeConstants() {
        super();
    }
}

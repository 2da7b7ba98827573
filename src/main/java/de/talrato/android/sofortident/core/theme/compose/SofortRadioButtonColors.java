/*
 * Contract that lets a radio button look up its colour from its enabled and selected flags. It
 * returns a Compose State, so a caller reading it recomposes when the colour changes.
 */
package de.talrato.android.sofortident.core.theme.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the color used by the SofortRadioButton in different states.
 */
@Metadata
@SuppressWarnings( {"java:S100"} )
@Stable
public abstract interface SofortRadioButtonColors {
    // Callers pass both flags on each call, and implementations choose the colour from their
    // combination.
    @Composable
    @NotNull
    State<Color> radioColor(boolean enabled, boolean selected, @Nullable Composer composer, int changed);
}

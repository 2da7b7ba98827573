/*
 * Immutable holder for three strings, built either from given text or from string resource ids.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Collection of string labels.
 */
public final class ReticleLabels {
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;

    public ReticleLabels(@NonNull String primaryText, @NonNull String secondaryText, @NonNull String tertiaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public ReticleLabels(@NonNull Context context, @StringRes int primaryTextId, @StringRes int secondaryTextId,
                         @StringRes int tertiaryTextId) {
        // Resolved once, with the given Context, at construction, so the fields keep those strings
        // afterwards.
        this.primaryText = context.getString(primaryTextId);
        this.secondaryText = context.getString(secondaryTextId);
        this.tertiaryText = context.getString(tertiaryTextId);
    }
}

package de.talrato.android.sofortident.sdk.ui;

import androidx.fragment.app.T;

import kotlin.Metadata;

import org.jetbrains.annotations.s;

/**
 * Lets a screen bind to the given fragment and receive a title.
 */
@Metadata
public interface Screen {
    void bindToScreen(@s T fragment);

    void setTitle(@s String title);
}

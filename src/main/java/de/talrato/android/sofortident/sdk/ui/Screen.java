/*
 * Contract for a UI screen that attaches itself to a Fragment and shows a given title.
 */
package de.talrato.android.sofortident.sdk.ui;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface Screen {
    void bindToScreen(@NotNull Fragment fragment);

    void setTitle(@NotNull String title);
}

/*
 * Contract that takes a non-null Uri and returns a non-null Uri for it.
 */
package de.talrato.android.sofortident.core.shared.domain.repository;

import android.net.Uri;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface FileProviderRepository {
    @NotNull
    Uri getFileUri(@NotNull Uri uri);
}

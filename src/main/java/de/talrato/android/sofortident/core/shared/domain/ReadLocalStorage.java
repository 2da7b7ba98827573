package de.talrato.android.sofortident.core.shared.domain;

import java.util.Set;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Reads stored values by key, falling back to the given default value.
 */
@Metadata
public interface ReadLocalStorage {
   /**
    * Callers supply the value returned for a missing key, so these reads never signal absence.
    */
   boolean readBoolean(@NotNull String key, boolean defaultValue);

   int readInt(@NotNull String key, int defaultValue);

   long readLong(@NotNull String key, long defaultValue);

   /**
    * The default must not be null, and neither is the result.
    */
   @NotNull
   String readString(@NotNull String key, @NotNull String defaultValue);

   @NotNull
   Set<String> readStringSet(@NotNull String key, @NotNull Set<String> defaultValue);
}

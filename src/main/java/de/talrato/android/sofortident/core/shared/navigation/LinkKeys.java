/*
 * Holds one navigation key string, id_entry, in a singleton whose private constructor stops other
 * code from creating instances.
 */
package de.talrato.android.sofortident.core.shared.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class LinkKeys {
    public static final int $stable = 0;
    @NotNull
    public static final LinkKeys INSTANCE = new LinkKeys();

    @NotNull
    public static final String id_entry = "id_entry";

    private LinkKeys() {
    }
}

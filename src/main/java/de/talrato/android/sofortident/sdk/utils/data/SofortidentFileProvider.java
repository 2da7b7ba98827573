/*
 * Subclasses FileProvider with no added behavior, so the SDK has a provider class of its own.
 */
package de.talrato.android.sofortident.sdk.utils.data;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class SofortidentFileProvider extends FileProvider {
    public static final int $stable = 0;
}

/*
 * Checked exception with no extra state; $stable set to 0 tells Compose the class is stable.
 */
package de.talrato.android.sofortident.core.shared;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class ServerErrorException extends Exception {
   public static final int $stable = 0;
}

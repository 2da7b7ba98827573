/*
 * Declares two Kotlin suspend-style operations, one checking business hours and one setting a
 * boolean override, each completing through the passed Continuation.
 */
package de.talrato.c24.security.data.videoident.businesshours;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface BusinessHoursChecker {
    public abstract Object checkBusinessHours(Continuation $completion);

    public abstract Object setBusinessHoursOverride(boolean bHD, Continuation $completion);
}

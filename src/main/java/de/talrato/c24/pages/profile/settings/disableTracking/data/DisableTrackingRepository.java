/*
 * Declares suspend-style operations to fetch tracking settings and to set whether tracking is
 * disabled.
 */
package de.talrato.c24.pages.profile.settings.disableTracking.data;

import kotlin.coroutines.Continuation;

public interface DisableTrackingRepository {
    Object updateTracking(boolean disabled, Continuation continuation);

    Object fetchTrackingSettings(Continuation continuation);
}

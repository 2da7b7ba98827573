/*
 * Tracking contract that records labelled events and screens given as DialogData.
 */
package de.talrato.c24.base.util;

import de.talrato.c24.base.data.DialogData;

@kotlin.Metadata
public interface AnalyticsTracker {
    void trackEvent(String category, String action, String label);

    void trackScreen(DialogData dialogData);
}

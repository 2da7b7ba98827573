/*
 * Scheduling contract that takes a delay in milliseconds, dialog data and an action.
 */
package de.talrato.c24.base.util;

import de.talrato.c24.base.data.DialogData;

@kotlin.Metadata
public interface DelayedActionScheduler {
    void postDelayed(long delayMillis, DialogData dialogData, kotlin.jvm.functions.Function0 action);
}

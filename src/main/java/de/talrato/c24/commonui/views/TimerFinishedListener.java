/*
 * A callback contract with a single method, onTimerFinished, that an implementer must supply.
 */
package de.talrato.c24.commonui.views;

import kotlin.Metadata;

@Metadata
public interface TimerFinishedListener {
    void onTimerFinished();
}

/*
 * Callback contract for security broadcasts, with one method that receives a message string and
 * one with no arguments for refresh events.
 */
package de.talrato.c24.security.broadcasts;

import kotlin.Metadata;

@Metadata
public interface SecurityBroadcastListener {
    void onMessageReceived(String message);

    void onRefresh();
}

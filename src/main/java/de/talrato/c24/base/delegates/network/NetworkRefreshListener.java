/*
 * Single callback, onRetry, with no arguments and no result.
 */
package de.talrato.c24.base.delegates.network;

import kotlin.Metadata;

@Metadata
public interface NetworkRefreshListener {
   void onRetry();
}

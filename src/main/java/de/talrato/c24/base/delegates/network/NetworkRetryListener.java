/*
 * Same shape as the refresh listener: one no-argument onRetry method.
 */
package de.talrato.c24.base.delegates.network;

import kotlin.Metadata;

@Metadata
public interface NetworkRetryListener {
   void onRetry();
}

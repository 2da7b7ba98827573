package de.talrato.c24.base.delegates.network;

import kotlin.B;

/**
 * Single method interface; it is a separate type from NetworkRefreshListener, which has the same
 * method.
 */
@B
public interface NetworkRetryListener {
   void onRetry();
}

package de.talrato.c24.base.delegates.network;

import kotlin.B;

/**
 * Receives the result as a String; nothing here checks it for null.
 */
@B
public interface NetworkCallback {
   void onResult(String result);
}

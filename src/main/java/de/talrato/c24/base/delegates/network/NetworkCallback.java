/*
 * Single-method callback handing back one String result via onResult.
 */
package de.talrato.c24.base.delegates.network;

import kotlin.Metadata;

@Metadata
public interface NetworkCallback {
   void onResult(String result);
}

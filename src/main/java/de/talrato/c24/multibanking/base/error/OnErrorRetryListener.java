/*
 * Single-method callback for retrying after an error.
 */
package de.talrato.c24.multibanking.base.error;

import kotlin.Metadata;

@Metadata
public interface OnErrorRetryListener {
    void onErrorRetry();
}

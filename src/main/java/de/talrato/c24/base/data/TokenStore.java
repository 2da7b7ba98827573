/*
 * Synchronous read and clear of a single token string.
 */
package de.talrato.c24.base.data;

import kotlin.Metadata;

@Metadata
public interface TokenStore {
    void clearToken();

    String getToken();
}

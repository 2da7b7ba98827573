/*
 * Contract for reading a session's id, token and validity, and for clearing it.
 */
package de.talrato.c24.base.data.common;

import kotlin.Metadata;

@Metadata
public interface CommonSessionStore {
    String getSessionId();

    void clearSession();

    boolean isSessionValid();

    String getSessionToken();
}

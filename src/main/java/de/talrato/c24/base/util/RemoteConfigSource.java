/*
 * Remote configuration source with fetches for the config and for one page of a given size.
 */
package de.talrato.c24.base.util;

import kotlin.coroutines.Continuation;

@kotlin.Metadata
public interface RemoteConfigSource {
    Object fetchConfig(Continuation continuation);

    /**
     * A suspend function; the Continuation receives the page result.
     */
    Object fetchPage(int page, int pageSize, Continuation continuation);

    String getEndpoint();
}

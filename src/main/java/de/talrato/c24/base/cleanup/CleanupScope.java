package de.talrato.c24.base.cleanup;

import kotlin.Metadata;
import kotlin.q0;

@Metadata
public interface CleanupScope {
    /**
     * Each implementer exposes its scope through this single accessor.
     */
    q0 getScope();
}

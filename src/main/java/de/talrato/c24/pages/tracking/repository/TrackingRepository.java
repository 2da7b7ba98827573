package de.talrato.c24.pages.tracking.repository;

import androidx.lifecycle.o0;

import kotlin.B;

import kotlinx.coroutines.N;
import kotlinx.coroutines.j1;

/**
 * Supplies tracking entries, clears them and starts syncing on request.
 */
@B
public interface TrackingRepository {
    void clear();

    o0 getEntries();

    j1 startSync(N scope);
}

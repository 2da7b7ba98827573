package de.talrato.c24.pages.tracking.repository;

import androidx.lifecycle.MutableLiveData;

import kotlin.B;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Supplies tracking entries, clears them and starts syncing on request.
 */
@B
public interface TrackingRepository {
    void clear();

    MutableLiveData getEntries();

    Job startSync(CoroutineScope scope);
}

/*
 * Declares a tracking store with entries as MutableLiveData, a clear operation, and a sync
 * returning a Job started in a caller's coroutine scope.
 */
package de.talrato.c24.pages.tracking.repository;

import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@Metadata
public interface TrackingRepository {
    void clear();

    MutableLiveData getEntries();

    Job startSync(CoroutineScope scope);
}

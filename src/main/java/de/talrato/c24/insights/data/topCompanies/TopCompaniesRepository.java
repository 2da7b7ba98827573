/*
 * Declares access to top companies by TimeSpanType, both as LiveData and as a Flow. It also
 * exposes an update status held in MutableLiveData and a coroutine refresh for a TimeSpan that
 * takes a force flag.
 */
package de.talrato.c24.insights.data.topCompanies;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import de.talrato.c24.base.util.timespan.TimeSpan;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface TopCompaniesRepository {
    MutableLiveData getUpdateStatus();

    LiveData observeCompanies(TimeSpanType timeSpanType);

    Flow observeTopCompanies(TimeSpanType timeSpanType);

    Object refreshTopCompanies(boolean force, TimeSpan timeSpan, Continuation continuation);
}

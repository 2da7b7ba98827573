/*
 * Declares a paged load of top companies for an id and a TimeSpan, run as a Continuation-taking
 * coroutine call. It also exposes a state as MutableLiveData and the company list for a TimeSpan
 * and id as LiveData.
 */
package de.talrato.c24.insights.data.topCompanies;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import de.talrato.c24.base.util.timespan.TimeSpan;

import kotlin.coroutines.Continuation;

public interface TopCompaniesDataSource {
    Object loadTopCompanies(String id, int page, int pageSize, TimeSpan timeSpan, Continuation continuation);

    MutableLiveData observeState();

    LiveData observeTopCompanyList(TimeSpan timeSpan, String id);
}

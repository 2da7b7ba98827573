package de.talrato.c24.insights.data.topCompanies;

import androidx.lifecycle.h0;
import androidx.lifecycle.o0;

import de.talrato.c24.base.util.timespan.TimeSpan;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.l;

/**
 * Top-company reads keyed by time span type. refreshTopCompanies suspends through its Continuation
 * argument.
 */
public interface TopCompaniesRepository {
    o0 getUpdateStatus();

    h0 observeCompanies(TimeSpanType timeSpanType);

    l observeTopCompanies(TimeSpanType timeSpanType);

    Object refreshTopCompanies(boolean force, TimeSpan timeSpan, Continuation continuation);
}

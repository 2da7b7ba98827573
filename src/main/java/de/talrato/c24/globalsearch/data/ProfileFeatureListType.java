/*
 * Captures List<? extends GlobalSearchProfileFeature> as a run-time Type, so Gson can parse the
 * profile column.
 */
package de.talrato.c24.globalsearch.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ProfileFeatureListType extends TypeToken<List<? extends GlobalSearchProfileFeature>> {
}

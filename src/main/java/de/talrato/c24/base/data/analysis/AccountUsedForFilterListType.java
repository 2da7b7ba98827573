/*
 * Gson type token for reading a JSON list of AccountUsedForFilter.
 */
package de.talrato.c24.base.data.analysis;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class AccountUsedForFilterListType extends TypeToken<List<? extends AccountUsedForFilter>> {
}

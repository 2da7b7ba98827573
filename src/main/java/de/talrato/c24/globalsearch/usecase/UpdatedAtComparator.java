/*
 * Orders SearchState values by typeId using Kotlin's compareValues, which ranks a null typeId
 * before any non-null one.
 */
package de.talrato.c24.globalsearch.usecase;

import de.talrato.c24.base.globalsearch.data.SearchState;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UpdatedAtComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SearchState) obj).typeId, ((SearchState) obj2).typeId);
    }
}

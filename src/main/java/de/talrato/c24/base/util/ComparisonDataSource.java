package de.talrato.c24.base.util;

import de.talrato.c24.base.data.comparison.data.ComparisonType;

import kotlin.coroutines.Continuation;

/**
 * loadComparison is a suspend function; the trailing Continuation receives its result.
 */
@kotlin.Metadata
public interface ComparisonDataSource {
    Object loadComparison(ComparisonType comparisonType, String id, String type, Continuation continuation);
}

package de.talrato.c24.base.util;

import de.talrato.c24.base.data.comparison.data.ComparisonType;

import kotlin.coroutines.Continuation;

/**
 * resolveDeepLink is a suspend function; the trailing Continuation receives its result.
 */
@kotlin.Metadata
public interface ComparisonDataSource {
    Object resolveDeepLink(ComparisonType type, String tag, String token, Continuation continuation);
}

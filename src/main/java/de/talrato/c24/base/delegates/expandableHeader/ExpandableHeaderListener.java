package de.talrato.c24.base.delegates.expandableHeader;

import kotlin.Metadata;

/**
 * header is passed as an untyped Object. T does not appear in the method signature.
 */
@Metadata
public interface ExpandableHeaderListener<T> {
    void onHeaderChanged(Object header, String value);
}

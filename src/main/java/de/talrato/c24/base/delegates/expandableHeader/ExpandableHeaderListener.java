package de.talrato.c24.base.delegates.expandableHeader;

import kotlin.Metadata;

/**
 * header is the header item's type, value its title.
 */
@Metadata
public interface ExpandableHeaderListener<T> {
    void onHeaderChanged(T header, String value);
}

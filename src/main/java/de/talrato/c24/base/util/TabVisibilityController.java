package de.talrato.c24.base.util;

@kotlin.Metadata
public interface TabVisibilityController {
    void setTabVisibility(int position, boolean visible, boolean animate);
}

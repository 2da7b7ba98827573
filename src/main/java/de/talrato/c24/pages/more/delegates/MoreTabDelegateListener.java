package de.talrato.c24.pages.more.delegates;

import de.talrato.c24.pages.more.data.QuickActionType2;

import kotlin.Metadata;

/**
 * Listener that is called with a quick action of the more tab.
 */
@Metadata
public interface MoreTabDelegateListener {
    /**
     * Same signature as the other three onDataUpdated interfaces, so one override serves all four
     * in MoreTabDelegateAdapter.
     */
    void onDataUpdated(QuickActionType2 action);
}

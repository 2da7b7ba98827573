/*
 * Merges the expandable-header, tile-error, amount-change and action-click contracts into one
 * interface. This lets a single object handle all adapter callbacks for the interest center.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter;

import de.talrato.c24.base.delegates.amountDelegate.AmountChangeListener;
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderListener;
import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.tileError.TileErrorListener;
import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface InterestCenterAdapterDelegates extends ExpandableHeaderListener<Unit>, TileErrorListener, TileErrorCallback, AmountChangeListener, InterestCenterAdapterListener {
}

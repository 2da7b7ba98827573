/*
 * Combines the detail-selection, date-field, filter-switch and info-click callbacks into one
 * interface. One implementing object can then be passed wherever any of the four is expected. The
 * interface declares no methods of its own.
 */
package de.talrato.c24.payment.moneytransfer.overview.data;

import de.talrato.c24.base.delegates.tileInfo.InfoClickHandler;
import de.talrato.c24.payment.moneytransfer.overview.delegates.OverviewDateDelegate;
import de.talrato.c24.payment.moneytransfer.overview.delegates.OverviewDetailDelegate;
import de.talrato.c24.payment.moneytransfer.overview.delegates.OverviewFilterDelegate;

import kotlin.Metadata;

@Metadata
public abstract interface OverviewDataSource extends OverviewDetailDelegate, OverviewDateDelegate, OverviewFilterDelegate, InfoClickHandler {
}

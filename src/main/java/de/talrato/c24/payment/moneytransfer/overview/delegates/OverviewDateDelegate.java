package de.talrato.c24.payment.moneytransfer.overview.delegates;

import de.talrato.c24.payment.moneytransfer.overview.data.DateField;

import kotlin.Metadata;

/**
 * Receives the selection of a date field.
 */
@Metadata
public abstract interface OverviewDateDelegate {
	/**
	 * The field tells which date was picked, for example start or end date.
	 */
	public abstract void onDateFieldSelected( DateField dateField );
}

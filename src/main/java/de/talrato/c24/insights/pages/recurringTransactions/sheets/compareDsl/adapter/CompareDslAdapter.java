/*
 * Narrows the generic action handler to CompareDslMode values, so implementers receive
 * comparison-mode actions.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.data.CompareDslMode;

import kotlin.Metadata;

@Metadata
public interface CompareDslAdapter extends ActionHandler<CompareDslMode> {}

/*
 * Specialises ActionHandler to CashSheetAction values and adds no members of its own.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.data.CashSheetAction;
import kotlin.Metadata;

@Metadata
public interface CashSheetActionListener extends ActionHandler<CashSheetAction> {
}

/*
 * Declares the callback contract for cashback sheet items, typed on CashbackSheetType through the
 * shared ActionHandler interface.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.pages.banking.startpage.sheets.cashback.data.CashbackSheetType;

import kotlin.Metadata;

@Metadata
public interface CashbackItemActions extends ActionHandler<CashbackSheetType> {
}

/*
 * Names an ActionHandler specialised to AccountAction values; it declares no members of its own.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction;
import kotlin.Metadata;

@Metadata
public interface AccountSheetActionListener extends ActionHandler<AccountAction> {
}

/*
 * Declares the action callback contract for send-money sheet items, typed on SendMoneyItem through
 * ActionHandler.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.adapter;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data.SendMoneyItem;

import kotlin.Metadata;

@Metadata
public interface SendMoneyActions extends ActionHandler<SendMoneyItem> {
}

/*
 * Combines three listener interfaces into one type with no members of its own, so an implementer
 * must supply every method they declare.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.adapter;

import de.talrato.c24.base.delegates.tileError.TileErrorCallback;
import de.talrato.c24.base.delegates.tileError.TileErrorListener;
import de.talrato.c24.base.delegates.transactions.TransactionSelectionListener;

import kotlin.Metadata;

@Metadata
public interface InterestCenterAccountTransactionAdapter extends TransactionSelectionListener, TileErrorListener, TileErrorCallback {
}

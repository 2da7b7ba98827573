package de.talrato.c24.base.delegates.transactions;

/**
 * Marker interface for transaction list items.
 */
@kotlin.Metadata
public interface TransactionListItem {
}

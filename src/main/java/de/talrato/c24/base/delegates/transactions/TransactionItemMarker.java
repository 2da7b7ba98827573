/*
 * Method-less marker interface; implementing it adds only the type.
 */
package de.talrato.c24.base.delegates.transactions;

@kotlin.Metadata
public interface TransactionItemMarker {
}

/*
 * Sealed root for entries in the paged transaction list, including DateSeparator.
 */
package de.talrato.c24.base.data.transaction.pager

sealed class PagingItem

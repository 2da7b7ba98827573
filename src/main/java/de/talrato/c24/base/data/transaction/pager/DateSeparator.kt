/*
 * List entry holding the day label placed before a new date.
 */
package de.talrato.c24.base.data.transaction.pager

data class DateSeparator(val date: String) : PagingItem()

/*
 * Returns null for any index; the list uses it as every row's contentType.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

internal val NullItemKeyLambda: (Int) -> Any? = { null }

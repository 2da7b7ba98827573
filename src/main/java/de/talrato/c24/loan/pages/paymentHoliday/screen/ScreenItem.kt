/*
 * Sealed base type shared by Item and MonthTitle.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

sealed class ScreenItem

/*
 * Empty object that declares no navigation actions for this package.
 */
package de.talrato.c24.loan.pages.changePayDay

public object ChangePayDayDirections

/*
 * Declares PayInEmptyHelper as a singleton object with no members.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payIn

object PayInEmptyHelper

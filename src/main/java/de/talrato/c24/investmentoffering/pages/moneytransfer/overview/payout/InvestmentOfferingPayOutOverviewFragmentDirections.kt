/*
 * Declares no members, and its private constructor stops instances being created from outside.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payout

class InvestmentOfferingPayOutOverviewFragmentDirections private constructor()

/*
 * Declares no navigation actions: the private constructor and empty companion expose nothing to
 * call.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary

public class InvestmentOfferingRelegiSummaryFragmentDirections private constructor() {
  public companion object
}

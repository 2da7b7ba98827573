/*
 * The private constructor prevents instances, so only the empty companion object is reachable.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin

class PayInOverviewDirections private constructor() {
    companion object
}

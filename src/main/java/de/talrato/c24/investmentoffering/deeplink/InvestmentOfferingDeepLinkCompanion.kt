/*
 * Lists the path fragments the investment deep link handler matches by substring; list order
 * decides which fragment resolveId returns.
 */
package de.talrato.c24.investmentoffering.deeplink

object InvestmentOfferingDeepLinkCompanion {

    val investmentOfferingPaths = listOf(
        "/investment-offering/create/",
        "/investment-offering/sca/",
        "/investment/one-click-account/pay-out/",
        "/investment/one-click-account/pay-in/",
        "/investment/one-click-account/closure/"
    )
}

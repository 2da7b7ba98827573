/*
 * Suspendable deep-link action that builds a new OverdraftFinancialFlexibility screen as its
 * DeepLinkData on every invoke, without calling the resolver.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.deeplink.base.DeepLinkData

import de.talrato.c24.account.navigation.deeplink.screens.OverdraftFinancialFlexibility

class DeepLinkScreenAction(
    private val repository: OverdraftDeepLinkResolver
) : suspend () -> DeepLinkData? {
    override suspend fun invoke() = OverdraftFinancialFlexibility()
}

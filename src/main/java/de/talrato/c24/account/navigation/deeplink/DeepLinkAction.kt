/*
 * Suspendable deep-link action whose invoke delegates to the resolver's
 * buildOverdraftRejectionDeepLink and returns its possibly null result.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.deeplink.base.DeepLinkData

class DeepLinkAction(
    private val repository: OverdraftDeepLinkResolver
) : suspend () -> DeepLinkData? {
    override suspend fun invoke() = repository.buildOverdraftRejectionDeepLink()
}

/*
 * Suspendable action bound to one OverdraftEntity whose invoke returns the resolver's
 * individual-activation deep link for that entity.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.deeplink.base.DeepLinkData

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

class OverdraftQuinaryLinkAction(
    private val service: OverdraftDeepLinkResolver,
    private val entity: OverdraftEntity
) : suspend () -> DeepLinkData? {
    override suspend fun invoke() = service.buildIndividualActivationDeepLink(entity)
}

/*
 * Suspendable action bound to one OverdraftEntity whose invoke builds the activation-information
 * deep link for that entity through the resolver.
 */
package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.base.deeplink.base.DeepLinkData

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

class OverdraftDelayedLinkAction(
    private val repository: OverdraftDeepLinkResolver,
    private val entity: OverdraftEntity
) : suspend () -> DeepLinkData? {
    override suspend fun invoke() = repository.buildActivationInformationDeepLink(entity)
}

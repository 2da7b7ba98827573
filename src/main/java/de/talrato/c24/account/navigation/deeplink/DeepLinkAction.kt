package de.talrato.c24.account.navigation.deeplink

/**
 * The rejection link takes no entity; the resolver builds it alone.
 */
class DeepLinkAction(
    private val repository: OverdraftDeepLinkResolver
) : suspend () -> NavigationRoute? {
    override suspend fun invoke() = repository.buildOverdraftRejectionDeepLink()
}

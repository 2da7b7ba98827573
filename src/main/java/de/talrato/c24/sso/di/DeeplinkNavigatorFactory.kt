/*
 * Koin definition that builds the SSO deep-link resolver from the container's AppConfigRepository
 * binding.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.navigation.deeplink.SsoDeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import org.koin.core.definition.Definition

val DeeplinkNavigatorFactory: Definition<SsoDeepLinkResolver> = {
    SsoDeepLinkResolver(get<AppConfigRepository>())
}

/*
 * Koin definition that builds the SSO navigation delegate from one dependency resolved from the
 * container.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.navigation.SsoNavigationDelegateImpl
import org.koin.core.definition.Definition

val NavigationDelegateFactory: Definition<SsoNavigationDelegateImpl> = {
    SsoNavigationDelegateImpl(get())
}

/*
 * Koin definition that creates a new SsoIntroItemFactory, which needs no constructor dependencies.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.auth.intro.datamanager.SsoIntroItemFactory
import org.koin.core.definition.Definition

val IntroDataManagerFactory: Definition<SsoIntroItemFactory> = {
    SsoIntroItemFactory()
}

/*
 * Koin module whose factory binding hands every lookup a new SsoIntroItemFactory.
 */
package de.talrato.c24.sso.di

import org.koin.dsl.module

val IntroDataManagerModule = module {
    factory(definition = IntroDataManagerFactory)
}

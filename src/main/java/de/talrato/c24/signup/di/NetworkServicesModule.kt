/*
 * Registers four network APIs as Koin singletons. Each definition runs only once, and every later
 * request in the container gets that same instance.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.data.PromoService
import de.talrato.c24.signup.data.SignUpService
import de.talrato.c24.signup.pages.account.personalinformation.data.NationalityService
import de.talrato.c24.signup.pages.account.sofortident.data.AccountSofortIdentService
import org.koin.dsl.module

val networkServicesModule = module {
    single<PromoService>(definition = PromoServiceDefinition)
    single<NationalityService>(definition = NationalityServiceDefinition)
    // SignUpRepositoryDefinition resolves this service from the scope, so it must stay registered.
    single<SignUpService>(definition = SignUpServiceDefinition.instance)
    single<AccountSofortIdentService>(definition = AccountSofortIdentServiceDefinition.instance)
}

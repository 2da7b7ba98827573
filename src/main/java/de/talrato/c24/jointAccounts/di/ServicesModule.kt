/*
 * Registers the invitation and closure Retrofit services as singletons, each generated by
 * Retrofit.create from the Retrofit instance the container provides.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.JointAccountClosureService
import de.talrato.c24.jointAccounts.base.JointAccountInvitationService
import org.koin.core.module.Module
import retrofit2.Retrofit

val ServicesModule : Module.() -> Unit = {
  single<JointAccountInvitationService> { get<Retrofit>().create(JointAccountInvitationService::class.java) }

  single<JointAccountClosureService> { get<Retrofit>().create(JointAccountClosureService::class.java) }
}

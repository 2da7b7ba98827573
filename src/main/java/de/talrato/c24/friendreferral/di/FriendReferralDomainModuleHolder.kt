package de.talrato.c24.friendreferral.di

import org.koin.core.module.Module

/**
 * The friend referral feature's root module, loaded by the app start: FriendReferralModule
 * includes the service, data, use case and view model modules.
 */
object FriendReferralDomainModuleHolder {
    @JvmField
    val module: Module = FriendReferralModule
}

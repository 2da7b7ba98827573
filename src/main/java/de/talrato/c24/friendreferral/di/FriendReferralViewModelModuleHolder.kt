package de.talrato.c24.friendreferral.di

import org.koin.core.module.Module

/**
 * Holds the service module (the Retrofit service), built once; every reader shares this same module.
 */
object FriendReferralViewModelModuleHolder {
    @JvmField
    val module: Module = FriendReferralServiceModule
}

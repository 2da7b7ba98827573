package de.talrato.c24.friendreferral.di

import org.koin.core.module.Module

/**
 * Holds the use case module, built once; every reader shares this same module.
 */
object FriendReferralNavigationModuleHolder {
    @JvmField
    val module: Module = FriendReferralUseCaseModule
}

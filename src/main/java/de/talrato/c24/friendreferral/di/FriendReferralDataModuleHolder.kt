package de.talrato.c24.friendreferral.di

import org.koin.core.module.Module

/**
 * Holds the data module (the repository), built once; every reader shares this same module.
 */
object FriendReferralDataModuleHolder {
    @JvmField
    val module: Module = FriendReferralDataModule
}

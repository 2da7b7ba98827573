package de.talrato.c24.friendreferral.di

import org.koin.core.module.Module

/**
 * Holds the view model module, the one friend referral module no other holder keeps (no
 * FriendReferralApiModule stands); built once, every reader shares this same module.
 */
object FriendReferralApiModuleHolder {
    @JvmField
    val module: Module = FriendReferralViewModelModule
}

package de.talrato.c24.friendreferral.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The friend referral view models, each declared in its fragment's scope
 * (FriendReferralModuleDefinition); included by FriendReferralModule.
 */
val FriendReferralViewModelModule: Module = module(false, FriendReferralModuleDefinition)

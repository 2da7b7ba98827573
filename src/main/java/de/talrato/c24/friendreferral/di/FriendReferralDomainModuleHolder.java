/*
 * Wraps FriendReferralModule's declarations in one static Koin module, built when the class loads.
 */
package de.talrato.c24.friendreferral.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class FriendReferralDomainModuleHolder
{
	public static final org.koin.core.module.Module module = ModuleDSLKt.module(false, FriendReferralModule.INSTANCE);
}

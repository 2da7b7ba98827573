package de.talrato.c24.friendreferral.di;

public abstract class FriendReferralDomainModuleHolder
{
	/**
	 * Built once at class initialisation; every reader shares this same module.
	 */
	public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(FriendReferralModule.INSTANCE);
}

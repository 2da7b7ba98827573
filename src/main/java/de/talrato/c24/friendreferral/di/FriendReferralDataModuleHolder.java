package de.talrato.c24.friendreferral.di;

public abstract class FriendReferralDataModuleHolder
{
	/**
	 * Built once at class initialisation; every reader shares this same module.
	 */
	public static final org.koin.core.module.c module = kotlinx.serialization.descriptors.y.r(FriendReferralDataModule.INSTANCE);
}

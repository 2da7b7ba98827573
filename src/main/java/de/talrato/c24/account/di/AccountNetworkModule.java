package de.talrato.c24.account.di;

public abstract class AccountNetworkModule {
    /**
     * Built once when the class loads, from AccountDeeplinkModule's shared INSTANCE.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(AccountDeeplinkModule.INSTANCE);
}

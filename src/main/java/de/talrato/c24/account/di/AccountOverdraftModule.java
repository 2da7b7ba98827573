package de.talrato.c24.account.di;

public abstract class AccountOverdraftModule {
    /**
     * Built once when the class loads, from AccountServicesModule's shared INSTANCE.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(AccountServicesModule.INSTANCE);
}

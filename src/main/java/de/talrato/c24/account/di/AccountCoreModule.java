package de.talrato.c24.account.di;

public abstract class AccountCoreModule {
    /**
     * Built once when the class loads, from AccountDiModule's shared INSTANCE.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(AccountDiModule.INSTANCE);
}

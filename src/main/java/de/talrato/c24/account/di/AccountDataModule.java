package de.talrato.c24.account.di;

public abstract class AccountDataModule {
    /**
     * Built once when the class loads, from AccountKoinModule's shared INSTANCE.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(AccountKoinModule.INSTANCE);
}

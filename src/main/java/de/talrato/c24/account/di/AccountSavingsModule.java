package de.talrato.c24.account.di;

public abstract class AccountSavingsModule {
    /**
     * Built once when the class loads, from AccountKoinModule2's shared INSTANCE.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(AccountKoinModule2.INSTANCE);
}

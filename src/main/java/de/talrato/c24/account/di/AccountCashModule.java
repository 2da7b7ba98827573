package de.talrato.c24.account.di;

public abstract class AccountCashModule {
    /**
     * Built once when the class loads, from AccountFragmentModule's shared INSTANCE.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(AccountFragmentModule.INSTANCE);
}

package de.talrato.c24.account.di;

public abstract class AccountPocketModule {
    /**
     * Built once when the class loads, from AccountModule's shared INSTANCE.
     */
    public static final org.koin.core.module.c module =
            kotlinx.serialization.descriptors.y.r(AccountModule.INSTANCE);
}

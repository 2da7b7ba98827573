package de.talrato.c24.helpcenter.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class ViewModelModule {
    /**
     * Built once when the class loads, from HelpCenterUseCaseModule's single instance.
     */
    public static final Module module = y.r(HelpCenterUseCaseModule.INSTANCE);
}

package de.talrato.c24.startpage.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class NavigationModule {
    /**
     * Built once when the class loads, from QuickActionSelectionFragmentModule.
     */
    public static final Module module = y.r(QuickActionSelectionFragmentModule.INSTANCE);
}

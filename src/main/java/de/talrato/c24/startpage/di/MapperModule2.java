package de.talrato.c24.startpage.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

public abstract class MapperModule2 {
    /**
     * Built once when the class loads, from QuickActionSelectionUseCasesModule.
     */
    public static final Module module = y.r(QuickActionSelectionUseCasesModule.INSTANCE);
}

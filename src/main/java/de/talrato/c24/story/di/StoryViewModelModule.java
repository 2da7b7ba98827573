package de.talrato.c24.story.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Never instantiated. The module is built once at class init from StoryViewModelModuleDefinition.
 */
public abstract class StoryViewModelModule {
    public static final Module module = y.r(StoryViewModelModuleDefinition.INSTANCE);
}

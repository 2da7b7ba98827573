/*
 * Holds one Koin module built at class load from StoryNetworkModuleDefinition.
 */
package de.talrato.c24.story.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class StoryNetworkModule {
    public static final Module module = ModuleDSLKt.module(false, StoryNetworkModuleDefinition.INSTANCE);
}

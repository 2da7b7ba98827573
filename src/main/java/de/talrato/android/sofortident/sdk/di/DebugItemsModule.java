/*
 * Supplies the debug menu wiring: an empty item map of the kind DebugViewModel_Factory takes, and,
 * through the nested Bindings interface, DummyDebugMenuRepositoryImpl as the DebugMenuRepository.
 * The provider method is an instance method, so the graph needs a module instance to call it.
 */
package de.talrato.android.sofortident.sdk.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;

import de.talrato.android.sofortident.core.shared.domain.repository.DebugMenuRepository;
import de.talrato.android.sofortident.sdk.debug.DebugMenuItem;

import kotlin.Metadata;
import kotlin.collections.MapsKt;

/**
 * A dagger module for binding the {@link DebugMenuRepository} and for an empty map of {@link DebugMenuItem}s.
 */
@Module
@Metadata
@StabilityInferred(parameters = 0)
public final class DebugItemsModule {
    public static final int $stable = 0;
    
    @dagger.Provides
    @org.jetbrains.annotations.NotNull
    public final java.util.Map<java.lang.Class<?>, de.talrato.android.sofortident.sdk.debug.DebugMenuItem> provideEmptyDebugItems() {
        // Kotlin's emptyMap is read-only, so whoever receives the map cannot add items to it.
        return MapsKt.emptyMap();
    }
    
    @dagger.Module
    @Metadata
    public abstract interface Bindings {
        
        /**
         * Binds ties the interface to the implementation with no method body.
         * DummyDebugMenuRepositoryImpl must therefore be something the graph can construct on its
         * own.
         */
        @dagger.Binds
        @org.jetbrains.annotations.NotNull
        public abstract de.talrato.android.sofortident.core.shared.domain.repository.DebugMenuRepository bindDebugMenuRepository(@org.jetbrains.annotations.NotNull
        de.talrato.android.sofortident.core.shared.data.DummyDebugMenuRepositoryImpl target);
    }
}

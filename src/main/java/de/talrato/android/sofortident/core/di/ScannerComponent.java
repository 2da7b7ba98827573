/*
 * Root scanner component: the Factory binds a Context into the graph, and the Singleton scope
 * caches scoped bindings once per component instance.
 */
package de.talrato.android.sofortident.core.di;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

import de.talrato.android.sofortident.core.pages.scanner.presentation.MockScannerActivity;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScannerActivity;

import javax.inject.Singleton;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Component
@Singleton
@Metadata
public interface ScannerComponent {

    /**
     * Fills the injectable fields of an already created activity rather than constructing it.
     */
    void inject(@NotNull MockScannerActivity target);

    void inject(@NotNull ScannerActivity target);

    @Metadata
    @Component.Factory
    interface Factory {
        @NotNull
        ScannerComponent create(@BindsInstance @NotNull Context context);
    }
}

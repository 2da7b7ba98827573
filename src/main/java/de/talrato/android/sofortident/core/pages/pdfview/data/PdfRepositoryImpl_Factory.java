/*
 * Builds PdfRepositoryImpl instances for Dagger: each get() call asks each of the three providers
 * held here for one value and passes the values in the same order to the repository constructor
 * through newInstance. create is the static way to wire the providers without building anything
 * yet. newInstance lets a caller that already holds a Context, DispatcherManager and FileApi skip
 * the providers entirely.
 */
package de.talrato.android.sofortident.core.pages.pdfview.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.api.FileApi;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PdfRepositoryImpl_Factory implements Factory<PdfRepositoryImpl> {
    /**
     * The three providers are stored but not called in the constructor, so nothing is resolved
     * until the first get().
     */
    private final Provider<Context> ctxProvider;

    private final Provider<DispatcherManager> dispatcherManagerProvider;

    private final Provider<FileApi> fileApiProvider;

    public PdfRepositoryImpl_Factory(Provider<Context> ctxProvider,
                                     Provider<DispatcherManager> dispatcherManagerProvider,
                                     Provider<FileApi> fileApiProvider) {
        this.ctxProvider = ctxProvider;
        this.dispatcherManagerProvider = dispatcherManagerProvider;
        this.fileApiProvider = fileApiProvider;
    }

    public static PdfRepositoryImpl_Factory create(Provider<Context> ctxProvider,
                                                   Provider<DispatcherManager> dispatcherManagerProvider,
                                                   Provider<FileApi> fileApiProvider) {
        return new PdfRepositoryImpl_Factory(ctxProvider, dispatcherManagerProvider, fileApiProvider);
    }

    public static PdfRepositoryImpl newInstance(Context ctx, DispatcherManager dispatcherManager,
                                                FileApi fileApi) {
        return new PdfRepositoryImpl(ctx, dispatcherManager, fileApi);
    }

    @Override
    public PdfRepositoryImpl get() {
        // Java evaluates arguments left to right, so the Context provider is asked first, then the
        // dispatcher manager, then the file API. A provider that throws stops construction before
        // the later ones are called.
        return newInstance(ctxProvider.get(), dispatcherManagerProvider.get(), fileApiProvider.get());
    }
}

/*
 * Declares a singleton-scoped dependency graph. Callers use it to get a factory for the eID
 * subcomponent and to fill the injectable members of activities, fragments and a worker creator.
 * Each inject overload writes into an object that already exists instead of creating one. Bindings
 * scoped as Singleton live as long as one component instance, so everything injected from that
 * instance shares them.
 */
package de.talrato.android.sofortident.sdk.di;

import dagger.Component;

import javax.inject.Singleton;

import kotlin.Metadata;

@Component
@Singleton
@Metadata
public interface BankComponent {
    
    /**
     * Returns a factory rather than the subcomponent itself, so each call site creates its own
     * child graph that can also use this component's bindings.
     */
    @org.jetbrains.annotations.NotNull
    public abstract de.talrato.android.sofortident.core.di.EidSubComponent.Factory eidSubComponent();
    
    /**
     * The overload is chosen by the argument's declared type. Passing a subclass through a
     * supertype reference injects only the members the supertype declares.
     */
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator target);
    
    /**
     * DebugActivity's injectable member is the creator field, which DebugActivity_MembersInjector
     * writes.
     */
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.debug.DebugActivity target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.eid.idscan.entry.ExternalIdScanEntryFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.eid.idscan.scan.ExternalEidIdPhotoScanFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.error.network.ExternalNetworkErrorFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.idconfirm.ExternalIdConfirmFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.scanner.ExternalScannerFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment target);
    
    public abstract void inject(@org.jetbrains.annotations.NotNull
    de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewFragment target);
}

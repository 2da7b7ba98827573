/*
 * Mirrors a boolean loading flag on the consent buttons. True puts the accept button into its
 * loading state and disables skip, and false reverses both.
 */
package de.talrato.c24.platform.legalcommunication;

import de.talrato.c24.platform.databinding.LegalConsentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadingStateCollector implements FlowCollector {
    public final LegalConsentBinding binding;

    public LoadingStateCollector(LegalConsentBinding legalConsentBinding) {
        this.binding = legalConsentBinding;
    }

    @Override
    public final Object emit(final Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LegalConsentBinding legalConsentBinding = this.binding;
        legalConsentBinding.acceptButton.setLoading(booleanValue);
        // Negated, so the skip button is enabled only while nothing is loading.
        legalConsentBinding.skipButton.setEnabled(!booleanValue);
        return Unit.INSTANCE;
    }
}

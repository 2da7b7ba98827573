package de.talrato.c24.platform.legalcommunication;

import de.talrato.c24.platform.databinding.LegalConsentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Replaces the consent content with the error view on every emission.
 */
public final class ContentHiddenCollector implements FlowCollector {
    public final LegalConsentBinding binding;

    public ContentHiddenCollector(LegalConsentBinding legalConsentBinding) {
        this.binding = legalConsentBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only a Unit is accepted, and its value is unused. Any other type fails the cast.
        Unit unit = (Unit) obj;
        LegalConsentBinding legalConsentBinding = this.binding;
        // 8 is View.GONE. Every content section is hidden, so only errorView is left showing.
        legalConsentBinding.title.setVisibility(8);
        legalConsentBinding.cardLayout.setVisibility(8);
        legalConsentBinding.buttonsLayout.setVisibility(8);
        legalConsentBinding.infoTile.setVisibility(8);
        legalConsentBinding.topInfoTile.setVisibility(8);
        // 0 is View.VISIBLE.
        legalConsentBinding.errorView.setVisibility(0);
        return Unit.INSTANCE;
    }
}

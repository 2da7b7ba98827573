/*
 * Switches the legal consent screen into its error state each time the observed flow emits. The
 * emitted Unit carries no data, so every emission has the same effect: the title, card, buttons
 * and both info tiles go to GONE and the error view is shown.
 */
package de.talrato.c24.platform.legalcommunication;

import android.view.View;

import de.talrato.c24.platform.databinding.LegalConsentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContentHiddenCollector implements FlowCollector {
    public final LegalConsentBinding binding;

    public ContentHiddenCollector(LegalConsentBinding legalConsentBinding) {
        this.binding = legalConsentBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast only checks the element type; the value itself is never read.
        Unit unit = (Unit) obj;
        LegalConsentBinding legalConsentBinding = this.binding;
        // Every content section is hidden, so only errorView is left showing.
        legalConsentBinding.title.setVisibility(View.GONE);
        legalConsentBinding.cardLayout.setVisibility(View.GONE);
        legalConsentBinding.buttonsLayout.setVisibility(View.GONE);
        legalConsentBinding.infoTile.setVisibility(View.GONE);
        legalConsentBinding.topInfoTile.setVisibility(View.GONE);
        // The shimmer state is left as it is; only visibilities change here.
        legalConsentBinding.errorView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

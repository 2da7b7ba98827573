/*
 * Collects a boolean flow for the legal consent screen and switches it between a shimmer
 * placeholder and the loaded content. True hides the error view, shows the title, the buttons and
 * both info tiles, then stops the shimmer. False only starts the shimmer and changes no view's
 * visibility.
 */
package de.talrato.c24.platform.legalcommunication;

import android.view.View;

import de.talrato.c24.platform.databinding.LegalConsentBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConsentVisibilityCollector implements FlowCollector {
    public final LegalConsentBinding binding;

    public ConsentVisibilityCollector(LegalConsentBinding legalConsentBinding) {
        this.binding = legalConsentBinding;
    }

    @Override
    public final Object emit(final Object obj, Continuation continuation) {
        // The flow must emit non-null Boolean values; anything else fails this cast or the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LegalConsentBinding legalConsentBinding = this.binding;
        if (booleanValue) {
            legalConsentBinding.errorView.setVisibility(View.GONE);
            legalConsentBinding.title.setVisibility(View.VISIBLE);
            legalConsentBinding.buttonsLayout.setVisibility(View.VISIBLE);
            legalConsentBinding.infoTile.setVisibility(View.VISIBLE);
            legalConsentBinding.topInfoTile.setVisibility(View.VISIBLE);
            legalConsentBinding.getRoot().hideShimmer();
        } else {
            legalConsentBinding.getRoot().showShimmer(true);
        }
        return Unit.INSTANCE;
    }
}

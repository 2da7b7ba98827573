/*
 * Applies each Boolean emitted by a flow to the closing-X visibility of the fragment's custom
 * toolbar. Each emission reads the fragment's current binding rather than a stored one, so values
 * that arrive while no binding or toolbar exists are dropped.
 */
package de.talrato.c24.pages.more.multibankinginfo;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.databinding.OnboardingPagerBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClosingXVisibilityCollector implements FlowCollector {
    public final MultibankingInfoFragment fragment;

    public ClosingXVisibilityCollector(MultibankingInfoFragment multibankingInfoFragment) {
        this.fragment = multibankingInfoFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Boolean visible = (Boolean) value;
        C24ToolbarView c24ToolbarView;
        OnboardingPagerBinding onboardingPagerBinding = (OnboardingPagerBinding) this.fragment.getBinding();
        // Both the binding and its customToolbar can be null; then the value is ignored and emit
        // still returns Unit, so collection goes on.
        if (!(onboardingPagerBinding == null || (c24ToolbarView = onboardingPagerBinding.customToolbar) == null)) {
            c24ToolbarView.setClosingXVisible(visible);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A Compose-based fragment for the confirmation-success screen, typed to
 * ConfirmationSuccessViewModel. Its only job is to put the ConfirmationSuccessComposable content
 * into the ComposeView supplied by the base fragment.
 */
package de.talrato.c24.security.pages.generic.confirmationsuccess;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment;
import de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel.ConfirmationSuccessViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;

@Metadata
@StabilityInferred(parameters = 0)
public abstract class ConfirmationSuccessPage extends BaseComposeFragment<ConfirmationSuccessViewModel> {

    @Override
    public final void initUI(ComposeView composeView) {
        // The composable is built with this fragment, so the content can reach the fragment and
        // its view model.
        composeView.setContent((Function2) new ComposableLambdaImpl(-251419666, true, new ConfirmationSuccessComposable(this)));
    }
}

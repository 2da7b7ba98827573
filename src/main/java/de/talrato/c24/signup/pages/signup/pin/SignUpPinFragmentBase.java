/*
 * Serves as the base for PIN entry pages, parameterised by a SignUpPinBaseViewModel subtype. It
 * supplies the Compose UI by rendering PinConsequencesContent, which receives this fragment.
 */
package de.talrato.c24.signup.pages.signup.pin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import de.talrato.c24.security.pages.generic.pininputcompose.PinInputFragment;
import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinBaseViewModel;

/**
 * Pin input page to create an account.
 */
public abstract class SignUpPinFragmentBase<T extends SignUpPinBaseViewModel> extends PinInputFragment<T> {
    @Override
    public void initUI(ComposeView view) {
        // This replaces whatever content the view held. The lambda keeps a reference to this
        // fragment, so the content reads state from it.
        view.setContent(
            new ComposableLambdaImpl(
                746623434,
                true,
                new PinConsequencesContent(this)
            )
        );
    }
}

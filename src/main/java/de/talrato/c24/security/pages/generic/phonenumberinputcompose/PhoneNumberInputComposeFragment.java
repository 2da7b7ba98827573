/*
 * Abstract base for fragments that show the phone number input screen in Compose, typed by a
 * subclass of PhoneNumberInputViewModel. initUI sets a PhoneNumberInputContent lambda, built
 * around this fragment, as the ComposeView's content. onResume lets the base class resume first
 * and then forwards each resume to the view model through onResumed.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment;
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel.PhoneNumberInputViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;

@Metadata
@StabilityInferred(parameters = 0)
public abstract class PhoneNumberInputComposeFragment<T extends PhoneNumberInputViewModel> extends
        BaseComposeFragment<T> {

    @Override
    public void initUI(final ComposeView composeView) {
        // The double cast widens the fragment's generic type so PhoneNumberInputContent, which
        // takes a fragment over the base view model, accepts any subclass.
        composeView.setContent((Function2) new ComposableLambdaImpl(1304975647, true,
                new PhoneNumberInputContent(
                        (PhoneNumberInputComposeFragment<PhoneNumberInputViewModel>) (PhoneNumberInputComposeFragment) this)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().onResumed();
    }
}

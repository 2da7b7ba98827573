/*
 * Generic Compose fragment base for account progress screens. initUI sets AccountProgressContent,
 * bound to this fragment, as the view's content. Each resume runs the base class resume first and
 * then calls the view model's onResumed.
 */
package de.talrato.c24.signup.pages.account.progress;

import androidx.compose.ui.platform.ComposeView;

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment;
import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountProgressViewModel2;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
@Metadata
public abstract class AccountProgressFragment<T extends AccountProgressViewModel2> extends BaseComposeFragment<T> {
    @Override // de.talrato.c24.commonUiCompose.base.BaseComposeFragment
    public final void initUI(ComposeView composeView) {
        Function2 content;
        // The double cast widens T to AccountProgressViewModel2 without a type check; it holds
        // because T is bounded by that type.
        content = new AccountProgressContent(
                (AccountProgressFragment<AccountProgressViewModel2>) (AccountProgressFragment) this);
        composeView.setContent(content);
    }

    @Override // de.talrato.c24.commonUiCompose.base.BaseComposeFragment, androidx.fragment.app.Fragment
    public final void onResume() {
        // The base resume runs first, so the view model is notified only after the fragment itself
        // has resumed.
        super.onResume();
        ((AccountProgressViewModel2) getViewModel()).onResumed();
    }
}

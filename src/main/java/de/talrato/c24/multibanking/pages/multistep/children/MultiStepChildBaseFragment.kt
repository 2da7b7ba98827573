/*
 * Base for step fragments inside a multi-step parent: each gets an injected crash reporter and an
 * optional SMS callback taken from its parent, and hides the progress bar once its view is
 * created.
 */
package de.talrato.c24.multibanking.pages.multistep.children

import de.talrato.c24.base.pages.mvvm.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.multibanking.pages.multistep.parent.MultiStepParentCallback
import org.koin.android.ext.android.inject

abstract class MultiStepChildBaseFragment<T : MultiStepChildBaseViewModel, V : ViewBinding>(
    @LayoutRes contentLayoutId: Int
) : BasePageFragment<T, V>(contentLayoutId) {

    val crashUtils by inject<CrashReporter>()

    /**
     * Evaluated once, on first read, and stays null if the parent does not implement the SMS
     * callback.
     */
    open val smsCallback: MultiStepParentCallback.SMS? by lazy {
        parentFragment as? MultiStepParentCallback.SMS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as MultiStepChildBaseViewModel).setProgressBarVisible(show = false)
    }
}

/*
 * The edit-email screen wires view listeners in initUI and view-model observers in
 * observeViewModelData. Almost all behaviour lives in small handler classes that receive this
 * fragment and/or its binding. The email field gets a focus listener and a NEXT handler, the
 * confirmation field gets a DONE handler that submits, and each field gets a text watcher.
 * Observers and the collecting coroutine are tied to viewLifecycleOwner, so they stop when the
 * view is destroyed.
 */
package de.talrato.c24.pages.profile.settings.editemail

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.databinding.EmailConfirmBinding
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.pages.profile.settings.editemail.viewmodel.EditEmailViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditEmailFragment : NavigationFragment<EmailConfirmBinding, EditEmailViewModel>(R.layout.fragment_edit_email) {

    override val viewModel: EditEmailViewModel by viewModel()
    /**
     * The keyboard is not closed on destroy; on DONE, the editor listener closes it explicitly.
     */
    override var closeKeyboardOnDestroy = false

    override fun bindView(view: View): EmailConfirmBinding {
        return EmailConfirmBinding.bind(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initUI(binding: EmailConfirmBinding) {
        binding.scrollView.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)

        // Back presses go through EmailSaveAction, which gets the binding to read the current
        // inputs.
        addBackPressCallback(
            backPressCallback = EmailSaveAction(this, binding)
        )

        binding.nextButton.setOnClickListener(
            ChattyClickListener(this, binding, 13)
        )

        // type 0 selects the edit-email branch of EditEmailFocusListener, which casts first to
        // EditEmailFragment and second to EmailConfirmBinding, so this argument order is required.
        binding.emailLayout.editText?.onFocusChangeListener = EditEmailFocusListener(
            first = this,
            second = binding,
            type = 0
        )

        // With type 0, the email field handles NEXT by validating and moving to the confirmation
        // field.
        binding.emailLayout.editText?.setOnEditorActionListener(
            EditEmailEditorActionListener(
                fragment = this,
                binding = binding,
                type = 0
            )
        )

        // With type 1, the confirmation field handles DONE by closing the keyboard and submitting
        // both texts.
        binding.confirmEmailLayout.editText?.setOnEditorActionListener(
            EditEmailEditorActionListener(
                fragment = this,
                binding = binding,
                type = 1
            )
        )

        // EmailTextWatcher is attached to the confirmation field, and ConfirmEmailTextWatcher to
        // the email field below.
        binding.confirmEmailLayout.editText?.addTextChangedListener(
            EmailTextWatcher(
                fragment = this,
                binding = binding
            )
        )

        binding.emailLayout.editText?.addTextChangedListener(
            ConfirmEmailTextWatcher(
                fragment = this,
                binding = binding
            )
        )

        binding.toolbar.setClosingXVisible(true)
        // The closing X is shown, and its taps go to ToolbarActionListener.
        binding.toolbar.setClosingCallback(ToolbarActionListener(this, binding))

        binding.securityTitleAndExplanation.apply {
            setTitle(getString(R.string.edit_email_title))

            setExplanation(
                getString(R.string.edit_email_subtitle)
            )
        }

        // This reads the fragment's binding property, not the parameter. If the binding or its
        // EditText is null, no focus request is scheduled; otherwise EmailFocusRunnable runs on
        // the email field 300 ms later.
        this.binding
            ?.emailLayout
            ?.let {
                it.editText?.postDelayed(
                    EmailFocusRunnable(this, it),
                    300L
                )
            }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: EditEmailViewModel,
        binding: EmailConfirmBinding
    ) {
        // Each observer is bound to viewLifecycleOwner, so handlers stop receiving updates once
        // the view is destroyed.
        viewModel.emailError.observe(
            viewLifecycleOwner,
            EmailErrorHandler(binding)
        )

        viewModel.emailChangeResult.observe(
            viewLifecycleOwner,
            DuplicateEmailDialogHandler(this)
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            DiscardChangesDialogHandler(this)
        )

        // The coroutine runs in the view lifecycle scope and is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnLifecycleCoroutine(
                lifecycleOwner = viewLifecycleOwner,
                viewModel = viewModel,
                binding = binding,
            )()
        }

        viewModel.isLoading.observe(
            viewLifecycleOwner,
            LoadingStateHandler(binding)
        )

        viewModel.emailsMatch.observe(
            viewLifecycleOwner,
            ProgressIndicatorHandler(binding)
        )
    }
}

/*
 * A single focus-change listener serves six input screens. type picks the branch, and each branch
 * casts first and second to the fragment and binding it expects, so a mismatched pair throws a
 * cast exception on the first focus change. Type 0 validates the edit-email field, 1 sets the
 * card-order reason hint, 2 sets the transaction-template name hint, 3 updates an address input, 4
 * validates the signup email and may start an SSO lookup, and any other value handles birth-date
 * focus.
 */
package de.talrato.c24.pages.profile.settings.editemail

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.commonui.views.dateinput.DateInputView
import de.talrato.c24.databinding.EmailConfirmBinding
import de.talrato.c24.payment.cardorder.reason.CardOrderReasonFragment
import de.talrato.c24.payment.databinding.CardBlockReasonBinding
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateBaseFragment
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel
import de.talrato.c24.signup.databinding.EmailConfirmationBinding
import de.talrato.c24.signup.databinding.PersonalDetailsBinding
import de.talrato.c24.signup.pages.account.address.base.AddressBaseFragment
import de.talrato.c24.signup.pages.account.address.base.AddressField
import de.talrato.c24.signup.pages.account.address.base.FocusedInputUpdater
import de.talrato.c24.signup.pages.account.email.AccountEmailFragment
import de.talrato.c24.signup.pages.account.email.viewmodel.SsoRefreshCoroutine
import de.talrato.c24.signup.pages.account.personalinformation.AccountPersonalInformationFragment
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.sso.data.network.SsoDataEntity
import kotlinx.coroutines.launch
import org.koin.core.component.get

/** Focus listener shared by several input screens; [type] selects the behaviour. */
class EditEmailFocusListener(
    private val first: Any,
    private val second: Any,
    private val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val fragment = first as EditEmailFragment
                val binding = second as EmailConfirmBinding
                val viewModel = fragment.viewModel
                val email = binding.emailLayout.getTextOrEmpty()
                // This runs on both gaining and losing focus, but only for non-blank text, so an
                // empty field never reports an error from here.
                if (!email.isBlank()) {
                    viewModel.validateEmailField(
                        email = email,
                        errorLiveData = viewModel.emailError
                    )
                }
            }

            1 -> {
                val binding = first as CardBlockReasonBinding
                val fragment = second as CardOrderReasonFragment

                with(binding) {
                    // The enabled hint shows while the field has focus, and also after focus is
                    // lost if the field holds text. For example, leaving an empty field gives
                    // card_order_reason_other_hint, while leaving "abc" keeps the enabled hint.
                    otherReasonInputLayout.hint =
                        if (hasFocus.not()) {
                            if (otherReasonField.text?.isNotEmpty() == true) {
                                fragment.getString(R.string.card_order_reason_other_hint_field_enable)
                            } else {
                                fragment.getString(R.string.card_order_reason_other_hint)
                            }
                        } else {
                            fragment.getString(R.string.card_order_reason_other_hint_field_enable)
                        }
                }
            }

            2 -> {
                val fragment = first as TransactionTemplateBaseFragment<*>
                val binding = second as TransactionTemplateBinding
                val viewModel = fragment.viewModel as TransactionTemplateDetailsViewModel
                val text = binding.name.text
                // The default start hint appears only when the field is unfocused and empty; every
                // other case uses the enabled hint.
                viewModel.nameHint.value =
                    if (!hasFocus && text.isNullOrEmpty()) {
                        ConsumableValue(viewModel.app.getString(R.string.money_transfer_start_name_hint))
                    } else {
                        ConsumableValue(viewModel.app.getString(R.string.transaction_template_name_hint_enalbed))
                    }
            }

            3 -> {
                val fragment = first as AddressBaseFragment
                val entry = second as Map.Entry<*, *>

                // An update happens only on focus loss and only while initialized.get() is false.
                // The map entry's key names the AddressField to update.
                if (!fragment.initialized.get() && !hasFocus) {
                    val key = entry.key as AddressField
                    fragment.withBinding(FocusedInputUpdater(fragment, key)::update)
                }
            }

            4 -> {
                val binding = first as EmailConfirmationBinding
                val fragment = second as AccountEmailFragment

                // The end icon is visible only while the email input has focus.
                binding.emailContainer.setEndIconVisible(hasFocus)

                // Validation and the SSO lookup below run only when focus is lost with non-blank
                // input.
                if (!hasFocus && !binding.emailInput.text.isNullOrBlank()) {
                    val viewModel = fragment.viewModel
                    val email = binding.emailInput.text.toString()
                    viewModel.validateEmail(
                        email,
                        viewModel.emailError
                    )
                    // A lookup needs four things: the pre-filling feature is neither disabled nor
                    // in maintenance, no pre-filled data exists yet, and the SSO state is null or
                    // not Connected.
                    val feature = FeatureEnum.OnBoardingSsoPreFilling
                    val appConfig = viewModel.get<AppConfigRepository>()
                    if (!appConfig.isFeatureDisabled(feature) &&
                        !appConfig.isFeatureInMaintenance(feature) &&
                        !viewModel.ssoPreFillingRepository.hasData()
                    ) {
                        val loginState = viewModel.ssoRepository.ssoExistsState.value as SsoDataEntity?
                        if (loginState == null || loginState.status != SsoConnectionStatus.Connected) {
                            val normalizedEmail = email.trim().lowercase()
                            // Look up only when the email differs from the last one looked up
                            if (viewModel.pendingEmail != normalizedEmail) {
                                viewModel.pendingEmail = normalizedEmail
                                viewModel.viewModelScope.launch { SsoRefreshCoroutine(viewModel)() }
                            }
                        }
                    }
                }
            }

            else -> {
                val dateInputView = first as DateInputView
                val fragment = second as AccountPersonalInformationFragment

                // On focus loss, the year field's end icon is hidden and the fragment is notified.
                if (!hasFocus) {
                    dateInputView.yearContainer.setEndIconVisible(false)
                    // On focus gain, the cursor moves to the end of the day text. If the fragment
                    // has no binding, nothing happens.
                    fragment.onBirthDateFocusLost()
                } else {
                    (fragment.binding as PersonalDetailsBinding?)
                        ?.birthday
                        ?.dayEditText
                        ?.let { it.setSelection(it.length()) }
                }
            }
        }
    }
}

/*
 * Handles clicks in the contact bottom sheet by action number, each branch working on the
 * fragment's ContactViewModel, whose tracker, intentUtil and other members the apply blocks use
 * directly. Actions 0, 1 and 2 record a tracking event before acting, while the fallback sends a
 * crash report and shows a toast.
 */
package de.talrato.c24.helpcenter.page.contact

import android.view.View
import android.widget.Toast

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.showContactBottomSheet

class ContactClickListener(

    private val fragment: ContactBottomSheetFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 shows the contact sheet for the ViewModel's entryPoint, 1 passes the support phone
        // number to dialPhone, and 2 passes the support email to shareFile. Any other number, such
        // as the 3 the fragment gives serviceId, goes to the else branch.
        when(actionId) {
            0 -> {
                fragment.viewModelDelegate.value.apply {
                    tracker.trackMatomoEvent(
                        "userOnboarding2",
                        "click",
                        "contactSupportFaq2"
                    )

                    helpCenterNavigationHelper.showContactBottomSheet(entryPoint = entryPoint)
                }
                return
            }

            1 -> {
                fragment.viewModelDelegate.value.apply {
                    val context = fragment.requireContext()
                    tracker.trackMatomoEvent(
                        "userOnboarding2",
                        "click",
                        "contactSupportCall2"
                    )

                    // A null supportPhoneNumber becomes an empty string, so dialPhone is still
                    // called.
                    intentUtil.dialPhone(context, supportPhoneNumber.orEmpty())
                }
                return
            }

            2 -> {
                fragment.viewModelDelegate.value.apply {
                    val context = fragment.requireContext()
                    tracker.trackMatomoEvent(
                        "userOnboarding2",
                        "click",
                        "contactSupportEmail2"
                    )

                    // The subject depends on the entry point: LoggedInOrSecurity and DeviceUnlock
                    // get an empty subject, and the body is always empty. A new entry point must
                    // be added to this when.
                    intentUtil.shareFile(context, supportEmail.orEmpty(), when (entryPoint) {
                        ContactBottomSheetEntryPoint.AccountCreation -> textProvider.getString(R.string.contact_mail_subject_questions_account_creation)
                        ContactBottomSheetEntryPoint.AccountPlanChange -> textProvider.getString(R.string.contact_mail_subject_questions_account_plan_change)
                        ContactBottomSheetEntryPoint.LoggedInOrSecurity, ContactBottomSheetEntryPoint.DeviceUnlock -> ""
                    }, "")
                }
                return
            }

            else -> {
                fragment.viewModelDelegate.value.apply {
                    // No tracking here: crashUtils.sendReport runs first, then a long toast shows
                    // contact_sentry_id_sent.
                    crashUtils.sendReport()
                    Toast.makeText(app, R.string.contact_sentry_id_sent, Toast.LENGTH_LONG).show()
                }
                return
            }
        }
    }
}

/*
 * Maps the type string carried by a Task onto an enum constant and chooses the string resource for
 * a loading message from what the user entered. Only BANK_LOGIN, IBAN and TAN_APPROVAL can yield a
 * resource other than pfm_empty_text.
 */
package de.talrato.c24.multibanking.base.data

import de.c24.bankapp.R

enum class TaskType(val taskType: String) {
    BANK_LOGIN("bankLogin"),
    IMPORT_SUCCESS("importSuccess"),
    OPEN_REDIRECT_WEBVIEW("openRedirectWebview"),
    IBAN("iban"),
    TAN_APPROVAL("tanApproval"),
    HEAL_DIALOG("healDialog"),
    BANK_APPROVAL("bankAppApproval"),
    MULTISTEP_ERROR("error"),
    LOADING("waitPostprocessing");

    companion object {
        /**
         * Method to find the task type matching the given name.
         *
         *  @param name: String? the task type as string with the enum above
         *  @return TaskType? the matching task type, else null
         */
        fun getTaskByName(name: String?): TaskType? = when (name) {
            // Exact, case-sensitive match on taskType: "waitPostprocessing" gives LOADING and
            // "error" gives MULTISTEP_ERROR, while null or an unlisted name falls through to null.
            BANK_LOGIN.taskType -> BANK_LOGIN
            IMPORT_SUCCESS.taskType -> IMPORT_SUCCESS
            OPEN_REDIRECT_WEBVIEW.taskType -> OPEN_REDIRECT_WEBVIEW
            IBAN.taskType -> IBAN
            TAN_APPROVAL.taskType -> TAN_APPROVAL
            BANK_APPROVAL.taskType -> BANK_APPROVAL
            HEAL_DIALOG.taskType -> HEAL_DIALOG
            MULTISTEP_ERROR.taskType -> MULTISTEP_ERROR
            LOADING.taskType -> LOADING
            else -> null
        }
    }

    fun getMessage(input: UserInput?): Int {
        return when (this) {
            BANK_LOGIN -> R.string.pfm_multistep_loading_bank_login
            IBAN -> {
                getIbanMessage(input)
            }
            TAN_APPROVAL -> {
                // For TAN_APPROVAL the loading text shows only once a tan was entered; a null
                // input or a null tan gives the empty text.
                if (input?.tan != null) {
                    R.string.pfm_multistep_loading_tan
                } else {
                    R.string.pfm_empty_text
                }
            }
            else -> R.string.pfm_empty_text
        }
    }

    private fun getIbanMessage(input: UserInput?): Int {
        return when {
            // iban is checked before blz, so input with both set yields the IBAN message.
            input?.iban != null -> R.string.pfm_multistep_loading_bank_iban
            input?.blz != null -> R.string.pfm_multistep_loading_bank_account_number_blz
            else -> R.string.pfm_empty_text
        }
    }
}

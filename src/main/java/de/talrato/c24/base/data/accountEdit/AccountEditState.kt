/*
 * Holds the values the account edit screen shows: progress, deletion and rename results, the open
 * dialog, input error and keyboard visibility.
 */
package de.talrato.c24.base.data.accountEdit

import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Every field defaults to null, so an instance can set just the fields that apply.
 */
data class AccountEditState(
    val progressLayoutVisibility: Boolean? = null,
    val deletionSuccessful: Boolean? = null,
    val nameChangeSuccessful: Boolean? = null,
    val dialogData: AccountEditDialogModel? = null,
    val dialogPositiveButtonEnabled: Boolean? = null,
    val accountNameTextInputError: CharSequence? = null,
    val keyboardVisibility: ConsumableValue<*>? = null
)

/*
 * Receives the error screen's single user action, the OK tap.
 */
package de.talrato.c24.jointAccounts.base.error.viewmodel

interface JointAccountInvitationErrorListener {
  fun onOkayButtonClicked()
}

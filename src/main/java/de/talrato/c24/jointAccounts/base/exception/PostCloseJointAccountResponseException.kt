/*
 * Exception that wraps a PostCloseJointAccountResponse so the catcher can inspect the response.
 */
package de.talrato.c24.jointAccounts.base.exception

import de.talrato.c24.jointAccounts.base.data.closure.PostCloseJointAccountResponse

class PostCloseJointAccountResponseException(val response: PostCloseJointAccountResponse) : Exception()

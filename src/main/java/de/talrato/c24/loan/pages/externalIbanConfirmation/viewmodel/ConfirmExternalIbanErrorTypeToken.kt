/*
 * Captures the error response's generic type so Gson can parse error bodies into it.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanErrorResponse

class ConfirmExternalIbanErrorTypeToken :
    TypeToken<ConfirmExternalIbanErrorResponse>()

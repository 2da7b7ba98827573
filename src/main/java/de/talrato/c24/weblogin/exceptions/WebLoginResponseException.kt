/*
 * Error type for web-login calls that carries the error ResponseBody up to BaseResponseException.
 */
package de.talrato.c24.weblogin.exceptions

import de.talrato.c24.base.exceptions.BaseResponseException
import okhttp3.ResponseBody

public class WebLoginResponseException(errorResponse: ResponseBody) : BaseResponseException(errorResponse)

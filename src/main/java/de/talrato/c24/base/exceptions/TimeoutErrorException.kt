/*
 * Exception carrying an optional OkHttp response body, passed unchanged to BaseResponseException.
 */
package de.talrato.c24.base.exceptions

import okhttp3.ResponseBody

class TimeoutErrorException(body: ResponseBody? = null) : BaseResponseException(body)

package de.talrato.c24.base.exceptions

import okhttp3.ResponseBody

/**
 * Base exception carrying an optional response body.
 */
open class BaseResponseException(val responseBody: ResponseBody? = null) : Exception()

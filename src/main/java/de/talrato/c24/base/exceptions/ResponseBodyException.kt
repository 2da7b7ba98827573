/*
 * Holds an optional response body but extends Exception directly, not BaseResponseException.
 */
package de.talrato.c24.base.exceptions

import okhttp3.ResponseBody

class ResponseBodyException(val body: ResponseBody? = null) : Exception()

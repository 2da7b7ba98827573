/*
 * Failed Result holding a message, a cause, an optional code and cached data.
 */
package de.talrato.c24.base.data

data class Failure(val message: String,
              val throwable: Throwable,
              val code: Int? = null,
              val cachedData: Any? = null) : Result()

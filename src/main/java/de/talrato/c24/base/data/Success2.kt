/*
 * Successful Result wrapping any nullable value; toString labels it as Success.
 */
package de.talrato.c24.base.data

data class Success2(val result: Any?) : Result() {

    override fun toString(): String = "Success(result=$result)"
}

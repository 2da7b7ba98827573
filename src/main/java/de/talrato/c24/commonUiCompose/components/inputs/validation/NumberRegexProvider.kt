/*
 * Lazily builds a regex that accepts only digits, dots and commas, including empty text.
 */
package de.talrato.c24.commonUiCompose.components.inputs.validation

object NumberRegexProvider {
  val regex: Regex by lazy { "^[\\d.,]*$".toRegex() }
}

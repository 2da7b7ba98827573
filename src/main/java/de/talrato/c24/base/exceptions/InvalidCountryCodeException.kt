/*
 * Exception that keeps the rejected country code string but sets no message.
 */
package de.talrato.c24.base.exceptions

class InvalidCountryCodeException(val countryCode: String) : Exception()

/*
 * Declares a checked exception with no fields or message, told apart only by its type.
 */
package de.talrato.c24.investmentoffering.exceptions.sofortident;

public final class SofortIdentTimeoutException extends Exception {}

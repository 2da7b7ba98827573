package de.talrato.c24.account.pages.cash.data;

/**
 * Data layer exception for cash data
 */
public final class CashDataException extends java.lang.Exception {
}

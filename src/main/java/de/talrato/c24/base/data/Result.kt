/*
 * Sealed outcome type, which Failure and Success2 in this package extend.
 */
package de.talrato.c24.base.data

sealed class Result

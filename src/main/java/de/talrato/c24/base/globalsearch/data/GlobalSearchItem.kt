/*
 * Sealed root of search result rows, so when expressions over them can be exhaustive.
 */
package de.talrato.c24.base.globalsearch.data

sealed class GlobalSearchItem

/*
 * A sealed root, so a when over the screen states can be exhaustive.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel

sealed class ViewState

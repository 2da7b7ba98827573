/*
 * Declares no members, and its private constructor keeps instances from being created elsewhere.
 */
package de.talrato.c24.payment.profile.cardlimit.viewmodel

class CardLimitViewModelCompanion private constructor()

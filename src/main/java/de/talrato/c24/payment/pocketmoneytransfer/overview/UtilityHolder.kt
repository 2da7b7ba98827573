package de.talrato.c24.payment.pocketmoneytransfer.overview

/**
 * Outside code cannot create an instance, and the class declares no members.
 */
class UtilityHolder private constructor()

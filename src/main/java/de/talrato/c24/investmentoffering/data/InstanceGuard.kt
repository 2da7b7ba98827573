/*
 * A class with no members and only a private constructor, so nothing outside it can create one.
 */
package de.talrato.c24.investmentoffering.data

class InstanceGuard private constructor()

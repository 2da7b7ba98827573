/*
 * Declares a class whose only constructor is private, so no outside code can create one.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

class ConstructorMarkerHolder private constructor()

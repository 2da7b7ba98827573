/*
 * Declares a member-less class whose private constructor blocks outside instantiation.
 */
package de.talrato.c24.signup.pages.account.newpassword

class UtilityHolder private constructor()

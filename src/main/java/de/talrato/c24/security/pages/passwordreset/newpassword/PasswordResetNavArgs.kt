package de.talrato.c24.security.pages.passwordreset.newpassword

/**
 * Has no members and a private constructor, so no code outside the class can create one.
 */
class PasswordResetNavArgs private constructor();

package de.talrato.c24.sso.repository

/**
 * Thrown when the SSO backend answers 403.
 */
class SsoForbiddenException : Exception()

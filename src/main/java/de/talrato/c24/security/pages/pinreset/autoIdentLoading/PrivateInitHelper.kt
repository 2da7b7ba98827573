package de.talrato.c24.security.pages.pinreset.autoIdentLoading

/**
 * The private constructor and no members mean nothing outside this class can create an instance.
 */
class PrivateInitHelper private constructor()

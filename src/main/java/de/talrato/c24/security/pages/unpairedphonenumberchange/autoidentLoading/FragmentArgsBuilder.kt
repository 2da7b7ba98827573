package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading

/**
 * No instance can be created, because the constructor is private and the class has no members.
 */
class FragmentArgsBuilder private constructor()

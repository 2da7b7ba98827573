package de.talrato.c24.pages.profile.main

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
internal fun ProfileFragment.fragmentProvider(): () -> Fragment = { this }

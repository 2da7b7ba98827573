/*
 * Lazily resolves the shared Coil ImageLoader from Koin for the fragment.
 */
package de.talrato.c24.pages.profile.main

import coil.ImageLoader
import org.koin.android.ext.android.inject

internal fun ProfileFragment.getKoinCoilImageLoader(): Lazy<ImageLoader> = inject<ImageLoader>()

/*
 * Creates a Coil-backed image loader from a Context supplied by the caller plus one dependency
 * resolved from Koin.
 */
package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.delegates.imageloader.CoilImageLoader
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import org.koin.core.definition.Definition

/**
 * The destructured parameter means the caller must pass a Context when resolving.
 */
val imageLoaderFactory: Definition<ImageLoader> = { (context: Context) ->
    CoilImageLoader(context, get())
}

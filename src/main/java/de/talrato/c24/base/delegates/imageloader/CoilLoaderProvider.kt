/*
 * Supplies the loader's OkHttpClient to Coil as a factory function.
 */
package de.talrato.c24.base.delegates.imageloader

import okhttp3.OkHttpClient

class CoilLoaderProvider(private val loader: CoilImageLoader) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = loader.okHttpClient
}

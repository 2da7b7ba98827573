/*
 * Creates the Play review manager once, from the Context registered in Koin.
 */
package de.talrato.c24.di

import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

internal val reviewManagerKoinModule = org.koin.dsl.module {
    single { ReviewManagerFactory.create(get<Context>()) }
}

/*
 * Exposes one SharedPreferences-backed local storage object under both its read and its write
 * interface. Values written through WriteLocalStorage are therefore read back from the same
 * singleton.
 */
package de.talrato.android.sofortident.core.di.modules

import android.content.SharedPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage
import de.talrato.android.sofortident.core.shared.domain.SharedPrefLocalStorage
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage
import javax.inject.Singleton

@Module
internal class StorageModule {

    @Provides
    @Singleton
    fun provideSharedPrefLocalStorage(
        sharedPreferences: SharedPreferences
    ) = SharedPrefLocalStorage(sharedPreferences)

    @Module
    interface Bindings {

        @Binds
        @Singleton
        fun bindReadLocalStorage(
            sharedPrefLocalStorage: SharedPrefLocalStorage
        ): ReadLocalStorage

        @Binds
        @Singleton
        fun bindWriteLocalStorage(
            sharedPrefLocalStorage: SharedPrefLocalStorage
        ): WriteLocalStorage

    }

}

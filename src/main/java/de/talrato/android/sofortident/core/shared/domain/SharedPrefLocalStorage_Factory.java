/*
 * Supplies SharedPrefLocalStorage objects by wrapping an Android SharedPreferences provider; get()
 * resolves the preferences and passes them to newInstance, which runs the storage constructor.
 */
package de.talrato.android.sofortident.core.shared.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPrefLocalStorage_Factory implements Factory<SharedPrefLocalStorage> {
    /**
     * A provider is kept instead of a SharedPreferences instance, so the preferences are only
     * fetched when get() runs.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPrefLocalStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static SharedPrefLocalStorage_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SharedPrefLocalStorage_Factory(sharedPreferencesProvider);
    }

    public static SharedPrefLocalStorage newInstance(SharedPreferences sharedPreferences) {
        return new SharedPrefLocalStorage(sharedPreferences);
    }

    @Override
    public SharedPrefLocalStorage get() {
        // Each call yields a new storage wrapper around whatever preferences object the provider
        // returns at that moment.
        return newInstance(this.sharedPreferencesProvider.get());
    }
}

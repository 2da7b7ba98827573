/*
 * Provides PhoneNumberUtils objects through Dagger, constructing each one with the Context from
 * the held provider.
 */
package de.talrato.android.sofortident.core.shared.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberUtils_Factory implements Factory<PhoneNumberUtils> {
  private final Provider<Context> contextProvider;

  public PhoneNumberUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtils get() {
    // A new PhoneNumberUtils is made on every call, with the context fetched again from the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static PhoneNumberUtils_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberUtils_Factory(contextProvider);
  }

  // Direct construction for callers that already hold a Context.
  public static PhoneNumberUtils newInstance(Context context) {
    return new PhoneNumberUtils(context);
  }
}

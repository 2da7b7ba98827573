/*
 * Supplies JsonToScanResultUseCase instances to Dagger: get asks the Json provider for a
 * serializer and passes it to newInstance, which calls the constructor.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation.mock.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JsonToScanResultUseCase_Factory implements Factory<JsonToScanResultUseCase> {
  private final Provider<Json> jsonProvider;

  public JsonToScanResultUseCase_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public JsonToScanResultUseCase get() {
    // The provider is asked again on each call, so whether two use cases share one Json depends on
    // how that provider is scoped.
    return newInstance(jsonProvider.get());
  }

  public static JsonToScanResultUseCase_Factory create(Provider<Json> jsonProvider) {
    return new JsonToScanResultUseCase_Factory(jsonProvider);
  }

  public static JsonToScanResultUseCase newInstance(Json json) {
    return new JsonToScanResultUseCase(json);
  }
}

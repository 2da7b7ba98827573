/*
 * Dagger factory for BuildExceptionValuesUseCase, which takes no dependencies. create returns one
 * shared factory held by InstanceHolder, while get and newInstance build a new use case on every
 * call.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.context;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuildExceptionValuesUseCase_Factory implements Factory<BuildExceptionValuesUseCase> {
    @Override
    public BuildExceptionValuesUseCase get() {
        return newInstance();
    }

    public static BuildExceptionValuesUseCase_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static BuildExceptionValuesUseCase newInstance() {
        return new BuildExceptionValuesUseCase();
    }

    /**
     * The JVM initializes INSTANCE only once, on the first call to getInstance, without any
     * explicit locking.
     */
    public static final class InstanceHolder {
        private static final BuildExceptionValuesUseCase_Factory INSTANCE = new BuildExceptionValuesUseCase_Factory();

        public static BuildExceptionValuesUseCase_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}

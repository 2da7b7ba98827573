/*
 * Supplies LocalLogRepositoryImpl instances for Dagger. Unlike the factories that resolve their
 * providers before constructing, this one hands the BreadcrumbDao and CrashReportDao providers
 * themselves to the repository constructor, so any call to their get is left to the repository.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalLogRepositoryImpl_Factory implements Factory<LocalLogRepositoryImpl> {
    private final Provider<BreadcrumbDao> breadcrumbDaoProvider;
    private final Provider<CrashReportDao> reportDaoProvider;

    public LocalLogRepositoryImpl_Factory(Provider<BreadcrumbDao> breadcrumbDaoProvider, Provider<CrashReportDao> reportDaoProvider) {
        this.breadcrumbDaoProvider = breadcrumbDaoProvider;
        this.reportDaoProvider = reportDaoProvider;
    }

    public static LocalLogRepositoryImpl_Factory create(Provider<BreadcrumbDao> breadcrumbDaoProvider, Provider<CrashReportDao> reportDaoProvider) {
        return new LocalLogRepositoryImpl_Factory(breadcrumbDaoProvider, reportDaoProvider);
    }

    /**
     * Takes providers rather than DAOs, matching the repository constructor, so code that builds a
     * repository by hand must pass Provider objects too.
     */
    public static LocalLogRepositoryImpl newInstance(Provider<BreadcrumbDao> breadcrumbDaoProvider, Provider<CrashReportDao> reportDaoProvider) {
        return new LocalLogRepositoryImpl(breadcrumbDaoProvider, reportDaoProvider);
    }

    @Override // javax.inject.Provider
    public LocalLogRepositoryImpl get() {
        // Neither provider is invoked here; each call makes a new repository, and all of them
        // share these same two provider objects.
        return newInstance(this.breadcrumbDaoProvider, this.reportDaoProvider);
    }
}

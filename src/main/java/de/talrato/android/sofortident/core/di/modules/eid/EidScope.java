/*
 * Declares a runtime-retained javax.inject scope annotation; a binding marked with it keeps one
 * instance per component carrying the scope.
 */
package de.talrato.android.sofortident.core.di.modules.eid;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

import kotlin.Metadata;
import kotlin.annotation.MustBeDocumented;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@MustBeDocumented
@Metadata
public @interface EidScope {
}

/*
 * Dagger map key that keys multibinding provider methods by a Fragment subclass; runtime retention
 * and a method target restrict where it applies.
 */
package de.talrato.android.sofortident.core.di;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Metadata
@kotlin.annotation.Retention
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.FUNCTION)
public @interface FragmentKey {

    /**
     * The Fragment class that becomes the map entry's key.
     */
    Class<? extends Fragment> value();
}

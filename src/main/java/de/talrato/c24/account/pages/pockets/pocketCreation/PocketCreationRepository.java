package de.talrato.c24.account.pages.pockets.pocketCreation;

import de.talrato.c24.base.pockets.data.PocketCustomizationData;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;


/**
 * These are Kotlin suspend functions seen from Java. Each takes a Continuation last and returns
 * Object, which is either the result or the coroutine suspension marker.
 */
@Metadata
public interface PocketCreationRepository {

    /**
     * Submits the pocket customization data and reports the outcome through the given callbacks.
     *
     * @param data       The pocket customization data.
     * @param scope      The coroutine scope to use.
     * @param completion The coroutine continuation.
     */
    Object submitCustomization(PocketCustomizationData data, CoroutineScope scope,
                                Function0 onSuccess, Function1 onError,
                                Function1 onComplete,
                                Function1 onLoading,
                                Continuation completion);

    /**
     * Validates the name provided by the user in the pocket customization process.
     *
     * @param name       Name string entered by the user.
     * @param completion The coroutine continuation.
     */
    Object validateName(String name, Continuation completion);
}

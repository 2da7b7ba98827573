/*
 * Declares one suspending hook that takes a Retrofit Response, a description and a boolean flag.
 */
package de.talrato.c24.base.util.loginhandler;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

@Metadata
public interface LoginResponseHandler {
    Object hookBlocking(String description, Continuation continuation, Response response, boolean flag);
}

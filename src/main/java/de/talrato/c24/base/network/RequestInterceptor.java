package de.talrato.c24.base.network;

import java.io.IOException;

import kotlin.Metadata;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts a request inside an OkHttp interceptor chain.
 */
@Metadata
public interface RequestInterceptor {
  /**
   * The request is passed beside the chain; an IOException propagates to the caller.
   */
  public Response intercept(Interceptor.Chain chain, Request request) throws IOException;
}

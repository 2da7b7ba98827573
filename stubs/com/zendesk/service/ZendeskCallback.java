// Stand-in for the Zendesk SDK: receives the answer or the error of one Help Center request.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}

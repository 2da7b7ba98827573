// Stand-in for the MPP SDK's internal class Result: the outcome of one request, either data or an error.
package com.sybetra.mpp;

class Result<D, E> {

    private D data;
    private E error;

    public Result<D, E> setData(D data) {
        this.data = data;
        return this;
    }

    public Result<D, E> setError(E error) {
        this.error = error;
        return this;
    }

    public D getData() {
        return data;
    }

    public E getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }
}

/*
 * Turns an exception caught while sending a request into the error object that ApiRequest places
 * in its Result.
 */
package com.sybetra.mpp;

interface ExceptionMapper {

    Object mapException(Exception e);

}

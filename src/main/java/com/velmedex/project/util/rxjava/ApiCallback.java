/*
 * Receives a request's value, its failure code and message, and its completion.
 */
package com.velmedex.project.util.rxjava;

public interface ApiCallback<T> {
    void onSuccess(T model);

    void onFailure(int code, String msg);

    void onCompleted();
}

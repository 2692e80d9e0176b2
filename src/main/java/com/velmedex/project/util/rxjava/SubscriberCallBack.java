/*
 * Adapts an RxJava Subscriber to an ApiCallback so that each subscriber event calls the matching
 * callback method once.
 */
package com.velmedex.project.util.rxjava;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands a request's outcome to an ApiCallback; an HTTP or network error reaches onFailure.
 */
public class SubscriberCallBack<T> extends Subscriber<T> {
    private final ApiCallback<T> apiCallback;

    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onNext(T t) {
        apiCallback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // For HTTP errors, the status code and reason are passed on; any other error gets code 0,
        // and String.valueOf turns a null message into the text "null".
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiCallback.onFailure(httpException.code(), httpException.message());
        } else {
            apiCallback.onFailure(0, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }
}

/*
 * Reply to an asynchronous request: onSuccess with a bean, a flag and a message, or onFailure with
 * a message.
 */
package com.velmedex.project.mvp.model;

public interface CallBack {
    void onSuccess(Object bean, boolean isSuccess, String message);

    void onFailure(String msg);
}

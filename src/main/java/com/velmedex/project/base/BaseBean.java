/*
 * Generic envelope that Gson fills from the ad server's JSON; it has only getters because Gson
 * sets the fields by reflection.
 */
package com.velmedex.project.base;

/**
 * The ad server's answer: a code (200 on success), a message and the data.
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

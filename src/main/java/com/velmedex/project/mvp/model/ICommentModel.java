/*
 * Contract for asking which startup ad type to show, answered through CallBack.
 */
package com.velmedex.project.mvp.model;

public interface ICommentModel {
    void getAdType(String adType, CallBack callBack);
}

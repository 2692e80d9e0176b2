/*
 * A Retrofit service: getAdType sends params as the query string of a GET to api.php and emits the
 * wrapped AdTypeBean.
 */
package com.velmedex.project.util;

import com.velmedex.project.base.BaseBean;
import com.velmedex.project.bean.AdTypeBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

public interface ApiStores {
    @GET("api.php")
    Observable<BaseBean<AdTypeBean>> getAdType(@QueryMap Map<String, String> params);
}

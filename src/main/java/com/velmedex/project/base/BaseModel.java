/*
 * Builds one Retrofit client per model instance, with Gson for bodies and RxJava call adapters.
 * Subclasses use addSubscription so each API observable does its network work on the io scheduler
 * and calls its subscriber back on the Android main thread, where views can be touched.
 */
package com.velmedex.project.base;

import com.velmedex.project.util.ApiStores;
import com.velmedex.project.util.Constant;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the models: the ad server's API, and subscriptions that run on an io thread and
 * deliver on the main thread.
 */
public class BaseModel {
    protected ApiStores apiStores;

    public BaseModel() {
        apiStores = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiStores.class);
    }

    /**
     * The request starts as soon as this is called, and nothing is returned that could cancel it.
     */
    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}

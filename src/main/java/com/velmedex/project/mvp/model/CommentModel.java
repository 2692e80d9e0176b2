/*
 * Lazily created singleton that builds signed request parameters for the ad-type call and turns
 * the server's envelope into CallBack results. getAdType fills a parameter map, adds a signature
 * computed over it, and subscribes to apiStores.getAdType through the base model.
 */
package com.velmedex.project.mvp.model;

import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseBean;
import com.velmedex.project.base.BaseModel;
import com.velmedex.project.bean.AdTypeBean;
import com.velmedex.project.util.Constant;
import com.velmedex.project.util.Helper;
import com.velmedex.project.util.MD5Util;
import com.velmedex.project.util.rxjava.ApiCallback;
import com.velmedex.project.util.rxjava.SubscriberCallBack;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashMap;
import java.util.Map;

public class CommentModel extends BaseModel implements ICommentModel {
    private static CommentModel commentModel = null;

    private CommentModel() {
        super();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static CommentModel getInstance() {
        if (commentModel == null) {
            commentModel = new CommentModel();
        }
        return commentModel;
    }

    @Override
    public void getAdType(String adType, final CallBack callBack) {
        Map<String, String> tMap = new HashMap<>();
        tMap.put("f", "adsense");
        tMap.put("h", "getAdInfo");
        tMap.put("v", "1");
        tMap.put("market", AnalyticsConfig.getChannel(BaseApplication.getInstance().context));
        tMap.put("adType", adType);
        tMap.put("appkey", Constant.appkey);
        // The timestamp is put into the map before signing, so the signature covers it.
        tMap.put("t", Helper.getStringDate());
        try {
            // The signature is computed from every entry added above, so it must be added last. If
            // signing throws, the request is still sent without a sign entry.
            tMap.put("sign", MD5Util.getSignature(MD5Util.getSign(tMap), Constant.sign));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addSubscription(apiStores.getAdType(tMap), new SubscriberCallBack<>(new ApiCallback<BaseBean<AdTypeBean>>() {
            @Override
            public void onSuccess(BaseBean<AdTypeBean> adBean) {
                // Only code 200 passes the data on. Any other code reports the server message as a
                // failure, and transport errors below do the same.
                if (adBean.getCode() == 200) {
                    callBack.onSuccess(adBean.getData(), true, adBean.getMessage());
                } else {
                    callBack.onFailure(adBean.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                callBack.onFailure(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

}

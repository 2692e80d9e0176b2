/*
 * Plain holder that Gson fills from an ad lookup. It has only getters, and isStatus is kept as
 * text, so its values "1" and "2" are strings, not numbers.
 */
package com.velmedex.project.bean;

/**
 * One ad lookup's answer: isStatus "1" is an SDK ad, "2" a native picture (litpic) leading to
 * linkurl.
 */
public class AdTypeBean {
    private String isStatus;
    private String linkurl;
    private String litpic;

    public String getIsStatus() {
        return isStatus;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getLitpic() {
        return litpic;
    }
}

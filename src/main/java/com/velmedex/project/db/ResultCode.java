/*
 * Plain record with the same four columns as the result_code table; id stays null until
 * insertResult fills it. It is Serializable so a whole record can travel in an Intent extra, which
 * is how AnalysisActivity reads it.
 */
package com.velmedex.project.db;

import java.io.Serializable;

/**
 * One stored record: a scan or a made code.
 */
public class ResultCode implements Serializable {
    private Long id;
    private String time;
    private String result;
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

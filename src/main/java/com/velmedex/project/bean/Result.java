/*
 * Holds every field any kind of made code can carry; a record fills only the fields its type uses
 * and leaves the rest null. Gson turns it to and from the JSON string kept in ResultCode.result,
 * so renaming a field changes its JSON key and stops older stored records from reading back into
 * it.
 */
package com.velmedex.project.bean;

/**
 * The fields of a made code, kept as JSON in a record's result.
 */
public class Result {
    /**
     * The field names are the JSON keys, since there are no annotations to rename them.
     */
    private String content;
    private String name;
    private String phone;
    private String companyName;
    private String companyJob;
    private String address;
    private String email;
    private String url;
    private String theme;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyJob() {
        return companyJob;
    }

    public void setCompanyJob(String companyJob) {
        this.companyJob = companyJob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}

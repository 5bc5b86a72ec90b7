/*
 * Holds one notification as Gson parses it from the list response, matched by field name. Only
 * msg, showDate and isread have getters; NotificationAdapter shows the message and date, and
 * colours the row by read state.
 */
package com.weldedex.cymera.sns.api;

/**
 * One notification of the list.
 */
public class CymeraNotificationData {
    private String msg;
    private String showDate;
    private String landType;
    private String pushType;
    private boolean isread;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public void setLandType(String landType) {
        this.landType = landType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public boolean isIsread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }
}

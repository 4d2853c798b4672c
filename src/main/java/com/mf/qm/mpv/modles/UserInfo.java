/*
 * Holds five string values for a user, with no logic; each stays null until its setter is called.
 */
package com.mf.qm.mpv.modles;

public class UserInfo {

    private String kefuqq;
    private String nick_name;
    private String phone;
    private String ucode;
    private String usericon;

    public String getKefuqq() {
        return kefuqq;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * Stored as a String, so leading zeros or a leading plus sign survive unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public String getUcode() {
        return ucode;
    }

    public String getUsericon() {
        return usericon;
    }

    public void setKefuqq(String kefuqq) {
        this.kefuqq = kefuqq;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public void setUsericon(String usericon) {
        this.usericon = usericon;
    }
}

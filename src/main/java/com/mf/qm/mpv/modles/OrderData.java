/*
 * Describes one order entry and exposes its kind through MultiItemEntity, whose getItemType lets a
 * multi-type adapter from the com.chad library pick a layout per row. The kind is derived, not set
 * directly: setMingzi switches itemType between CREATE_NAME and JIE_NAME based on whether a name
 * is present. An entry whose setMingzi is never called keeps the default, CREATE_NAME. Every other
 * field is a plain stored value with no checks.
 */
package com.mf.qm.mpv.modles;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderData implements MultiItemEntity {
    /**
     * These two constants are the only values getItemType can return.
     */
    public static final int CREATE_NAME = 1;//创名
    public static final int JIE_NAME = 2;//解名

    private int itemType = CREATE_NAME;


    private String day;
    private String hour;
    private String isyunyue;
    private String jiemingrecordid;
    private String mingzi;
    private String month;
    private String orderidstr;
    private String paymoney;
    private String qimingrecordid;
    /**
     * Defaults to 0 when never set; no range is enforced.
     */
    private int scorelevel;
    private String sex;
    /**
     * status is stored as free text, and nothing in this class restricts it to particular values.
     */
    private String status;
    private String xing;
    private String year;

    public String getDay() {
        return day;
    }

    public String getHour() {
        return hour;
    }

    public String getIsyunyue() {
        return isyunyue;
    }

    @Override
    public int getItemType() {
        // Set by setMingzi; an entry without a name is a naming order.
        return itemType;
    }

    public String getJiemingrecordid() {
        return jiemingrecordid;
    }

    public String getMingzi() {
        return mingzi;
    }

    public String getMonth() {
        return month;
    }

    public String getOrderidstr() {
        return orderidstr;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getQimingrecordid() {
        return qimingrecordid;
    }

    public int getScorelevel() {
        return scorelevel;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getXing() {
        return xing;
    }

    public String getYear() {
        return year;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setIsyunyue(String isyunyue) {
        this.isyunyue = isyunyue;
    }

    public void setJiemingrecordid(String jiemingrecordid) {
        this.jiemingrecordid = jiemingrecordid;
    }

    public void setMingzi(String mingzi) {
        this.mingzi = mingzi;
        // TextUtils.isEmpty is true for both null and "". So setMingzi(null) and setMingzi("")
        // give 1, while any other string, including " ", gives 2.
        itemType = TextUtils.isEmpty(mingzi) ? CREATE_NAME : JIE_NAME;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderidstr(String orderidstr) {
        this.orderidstr = orderidstr;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public void setQimingrecordid(String qimingrecordid) {
        this.qimingrecordid = qimingrecordid;
    }

    public void setScorelevel(int scorelevel) {
        this.scorelevel = scorelevel;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    public void setYear(String year) {
        this.year = year;
    }
}

/*
 * Wraps a list of record entries, and each entry stores its values through plain getters and
 * setters with no logic. Most entry fields are Strings, including year, month, day, hour, isyunyue
 * and fenshu, so any numeric parsing or validation falls on the caller. Only datetype (int) and
 * time_add (long) are primitives; they read as 0 when never set.
 */
package com.mf.qm.mpv.modles;

import java.util.List;

public class JieNameRecordBean {

    /**
     * Null until setList is called; getList hands back this same list instance, not a copy.
     */
    private List<JieNameRecordData> list;

    public List<JieNameRecordData> getList() {
        return list;
    }

    public void setList(List<JieNameRecordData> list) {
        this.list = list;
    }

    /**
     * Declared static, so entries can be created and used without an enclosing JieNameRecordBean.
     */
    public static class JieNameRecordData {
        private String date_add;
        /**
         * Defaults to 0 when unset. isyunyue below is a String here, while
         * HomeData.CreateNameRecode stores a field of the same name as an int.
         */
        private int datetype;
        /**
         * Date parts are stored as given with no normalisation, so "05" and "5" are kept as
         * different strings.
         */
        private String day;
        /**
         * Kept as text, so comparing scores as strings orders "9" after "10".
         */
        private String fenshu;
        private String hour;
        private String isyunyue;
        private String jiemingrecordid;
        private String mingzi;
        private String mingzirecordid;
        private String month;
        private String payorderid;
        private String sex;
        /**
         * date_add and time_add are set independently, and nothing here keeps them consistent with
         * each other.
         */
        private long time_add;
        private String uid;
        private String xing;
        private String year;

        public String getDate_add() {
            return date_add;
        }

        public int getDatetype() {
            return datetype;
        }

        public String getDay() {
            return day;
        }

        public String getFenshu() {
            return fenshu;
        }

        public String getHour() {
            return hour;
        }

        public String getIsyunyue() {
            return isyunyue;
        }

        public String getJiemingrecordid() {
            return jiemingrecordid;
        }

        public String getMingzi() {
            return mingzi;
        }

        public String getMingzirecordid() {
            return mingzirecordid;
        }

        public String getMonth() {
            return month;
        }

        public String getPayorderid() {
            return payorderid;
        }

        public String getSex() {
            return sex;
        }

        public long getTime_add() {
            return time_add;
        }

        public String getUid() {
            return uid;
        }

        public String getXing() {
            return xing;
        }

        public String getYear() {
            return year;
        }

        public void setDate_add(String date_add) {
            this.date_add = date_add;
        }

        public void setDatetype(int datetype) {
            this.datetype = datetype;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setFenshu(String fenshu) {
            this.fenshu = fenshu;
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
        }

        public void setMingzirecordid(String mingzirecordid) {
            this.mingzirecordid = mingzirecordid;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setPayorderid(String payorderid) {
            this.payorderid = payorderid;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTime_add(long time_add) {
            this.time_add = time_add;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setXing(String xing) {
            this.xing = xing;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}

/*
 * Carries one combined payload: an article, a list of banners, an empty form marker, the latest
 * record, a list of comments and a VersionUpdate. The class and its nested types only store values
 * through getters and setters and contain no logic. Every getter returns the stored reference as
 * is, so lists are not copied, and a caller that changes a returned list changes the one held
 * here. Object fields and lists stay null until their setter runs, so callers must expect null for
 * any part that was never set.
 */
package com.mf.qm.mpv.modles;

import java.util.List;

public class HomeData {

    private ArticleData articles;
    private List<BannerData> banners;
    /**
     * FormEmpty declares no members, so this field can only tell whether a value was set
     * (non-null) or not (null).
     */
    private FormEmpty qimingform;
    private CreateNameRecode qimingrecordlast;
    private List<CommentData> reviews;
    private VersionUpdate update;

    public ArticleData getArticles() {
        return articles;
    }

    /**
     * Returns the same list instance that was passed to setBanners, or null if setBanners was
     * never called.
     */
    public List<BannerData> getBanners() {
        return banners;
    }

    public FormEmpty getQimingform() {
        return qimingform;
    }

    public CreateNameRecode getQimingrecordlast() {
        return qimingrecordlast;
    }

    /**
     * Like getBanners, this returns the stored list itself rather than a copy, or null when unset.
     */
    public List<CommentData> getReviews() {
        return reviews;
    }

    public VersionUpdate getUpdate() {
        return update;
    }

    public void setArticles(ArticleData articles) {
        this.articles = articles;
    }

    public void setBanners(List<BannerData> banners) {
        this.banners = banners;
    }

    public void setQimingform(FormEmpty qimingform) {
        this.qimingform = qimingform;
    }

    public void setQimingrecordlast(CreateNameRecode qimingrecordlast) {
        this.qimingrecordlast = qimingrecordlast;
    }

    public void setReviews(List<CommentData> reviews) {
        this.reviews = reviews;
    }

    public void setUpdate(VersionUpdate update) {
        this.update = update;
    }

    /**
     * Three string fields with no checks on format or presence; any of them may be null.
     */
    public static class ArticleData {

        private String articleid;
        private String title;
        private String describe;

        public String getArticleid() {
            return articleid;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setArticleid(String articleid) {
            this.articleid = articleid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

    /**
     * Has no fields or methods, so an instance carries no data beyond its existence.
     */
    public static class FormEmpty {
    }


    /**
     * Every field is a String kept exactly as given. Nothing here checks that url_img or url_web
     * is a usable address, or limits type to known values, so that interpretation falls to the
     * code that reads them.
     */
    public static class BannerData {

        private String articleid;
        private String url_img;
        private String url_web;
        private String type;

        public String getArticleid() {
            return articleid;
        }

        public String getUrl_img() {
            return url_img;
        }

        public String getUrl_web() {
            return url_web;
        }

        public String getType() {
            return type;
        }

        public void setArticleid(String articleid) {
            this.articleid = articleid;
        }

        public void setUrl_img(String url_img) {
            this.url_img = url_img;
        }

        public void setUrl_web(String url_web) {
            this.url_web = url_web;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Mixes strings with int fields. An int that was never set reads as 0, so a 0 from getHour or
     * getDay cannot be told apart from a missing value.
     */
    public static class CreateNameRecode {

        private String qimingrecordid;
        private String bazi;
        /**
         * time_add is kept as a String here, while CommentData stores its time_review as a long,
         * so the two time values need different handling.
         */
        private String time_add;
        private int datetype;
        private int isyunyue;
        private String xing;
        private String sex;
        private int year;
        private int month;
        private int day;
        private int hour;

        public String getQimingrecordid() {
            return qimingrecordid;
        }

        public String getBazi() {
            return bazi;
        }

        public String getTime_add() {
            return time_add;
        }

        public int getDatetype() {
            return datetype;
        }

        public int getIsyunyue() {
            return isyunyue;
        }

        public String getXing() {
            return xing;
        }

        public String getSex() {
            return sex;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public void setQimingrecordid(String qimingrecordid) {
            this.qimingrecordid = qimingrecordid;
        }

        public void setBazi(String bazi) {
            this.bazi = bazi;
        }

        public void setTime_add(String time_add) {
            this.time_add = time_add;
        }

        public void setDatetype(int datetype) {
            this.datetype = datetype;
        }

        public void setIsyunyue(int isyunyue) {
            this.isyunyue = isyunyue;
        }

        public void setXing(String xing) {
            this.xing = xing;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }
    }

    /**
     * score is a String rather than a number, so callers must parse it before comparing or
     * averaging.
     */
    public static class CommentData {

        private String content;
        private String nick_name;
        private String score;
        private long time_review;
        private String usericon;

        public String getContent() {
            return content;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getScore() {
            return score;
        }

        /**
         * Returns 0 when setTime_review was never called; the unit of the value is not defined in
         * this class.
         */
        public long getTime_review() {
            return time_review;
        }

        public String getUsericon() {
            return usericon;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTime_review(long time_review) {
            this.time_review = time_review;
        }

        public void setUsericon(String usericon) {
            this.usericon = usericon;
        }
    }
}

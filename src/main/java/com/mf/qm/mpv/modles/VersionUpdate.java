/*
 * Holds an update response made of content text, an update address and a type code. The type is
 * meant to be compared against the five string constants declared here. setType stores any string
 * without checking it, so a value outside "1" to "5" matches none of the constants.
 */
package com.mf.qm.mpv.modles;

public class VersionUpdate {


        /**
         * The codes are Strings, so compare them with equals rather than ==. Calling equals on the
         * constant, as in TYPE_FORCE_UPDATE.equals(getType()), also works when the type is null.
         */
        public static final String TYPE_NOT_UPDATE = "1";
        public static final String TYPE_NEED_UPDATE = "2";
        public static final String TYPE_FORCE_UPDATE = "3";
        public static final String TYPE_EXIT_WITH_ALTER = "4";
        public static final String TYPE_EXIT_NO_ALTER = "5";

        private String content;
        private String url_update;
        private String type;

        public String getContent() {
            return content;
        }

        public String getUrl_update() {
            return url_update;
        }

        /**
         * Returns null if setType was never called.
         */
        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUrl_update(String url_update) {
            this.url_update = url_update;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

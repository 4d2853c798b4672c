/*
 * Generic response envelope that holds a message, a string status code, a timestamp and a typed
 * payload. Success is decided only by the code.
 */
package com.bririvan.cc.commom.base.bean;

import android.text.TextUtils;

import lib.common.log.AppLog;

public class CResponse<T>  {

    public String msg;
    public String code;
    public long timestamp;
    public T data;

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return msg;
    }

    public boolean isNull() {
        // Delegates the null test on the payload to AppLog.isNull.
        return AppLog.isNull(data);
    }

    public boolean isSuccess() {
        // Success only when code is exactly "0"; a null code or a value such as "00" counts as
        // failure.
        return TextUtils.equals(code,"0");
    }

    public void setErrorMessage(String message) {
        this.msg = message;
    }


    public CResponse() {}

    public CResponse(String message, String status) {
        this.msg = message;
        this.code = status;
    }

    public CResponse(String message, String status, long timestamp) {
        this.msg = message;
        this.code = status;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // msg and code appear here under the labels message and status.
        return "Response{" +
                "message='" + msg + '\'' +
                ", status='" + code + '\'' +
                ", timestamp=" + timestamp +
                ", data=" + data +
                '}';
    }
}

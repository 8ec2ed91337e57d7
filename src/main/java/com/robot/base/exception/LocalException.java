/*
 * Carries a server error code and message alongside the exception message. The message-only
 * constructor leaves both codes at 0.
 */
package com.robot.base.exception;

/**
 * 接口返回的错误（code 非 0）或无法解析的返回
 */
public class LocalException extends RuntimeException {

    private int code;
    private int errorCode;
    private String msg;

    public LocalException(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        // errorCode always mirrors code, so both getters return the same value.
        this.errorCode = code;
        this.msg = msg;
    }

    public LocalException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Wraps the exception that ended a download, for onFailed listeners.
 */
package com.dormetro.onLineSignApp.downloader;

public class FailReason {

    private final Throwable cause;

    public FailReason(Throwable cause) {
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }
}

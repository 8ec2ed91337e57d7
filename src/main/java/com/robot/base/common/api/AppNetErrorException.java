/*
 * Unchecked exception thrown when offline and no cached response exists.
 */
package com.robot.base.common.api;

/**
 * AppNetErrorException
 * <p>
 */

public class AppNetErrorException extends RuntimeException {

    public AppNetErrorException() {

    }
}

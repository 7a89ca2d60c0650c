/*
 * Enumerates two logging verbosity settings: everything is logged, or nothing is.
 */
package com.app.bims.helper.logger;

public enum LogLevel{

    FULL,
    /**
     * No logs.
     */
    NONE;
}

/*
 * Groups the FileProvider authority string under a nested annotation type.
 */
package com.zendano.fours.config;

public class Constant {
    public @interface FileProvider {
        /**
         * FileProvider 的AUTHORITIES
         */
        String AUTHORITIES = "com.zendano.fours.fileprovider";
    }
}

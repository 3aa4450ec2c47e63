/*
 * Adds no members of its own; it passes all four settings unchanged to OsOssUtils.
 */
package com.mimevex.ali.oss.util;

public class OsAliOssUtils extends OsOssUtils {

    public OsAliOssUtils(String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        super(accessKeyId, accessKeySecret, endpoint, bucketName);
    }

}

/*
 * Holds an OSS client built from the endpoint and key pair, together with a bucket name. Both
 * fields are set once, in the constructor.
 */
package com.mimevex.ali.oss.util;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;

public class OsOssUtils {
    private OSS ossClient;
    private String bucketName;

    public OsOssUtils(String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        this.ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
        this.bucketName = bucketName;
    }

}

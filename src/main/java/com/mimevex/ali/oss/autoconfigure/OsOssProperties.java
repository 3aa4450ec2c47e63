/*
 * Binds the os.oss key pair, endpoint and bucket name from Spring configuration; Lombok generates
 * the accessors.
 */
package com.mimevex.ali.oss.autoconfigure;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("os.oss")
public class OsOssProperties {
    private String accessKeyId;
    private String accessKeySecret;
    private String endpoint;
    private String bucketName;
}

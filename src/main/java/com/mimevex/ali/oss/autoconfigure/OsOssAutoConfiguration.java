/*
 * Spring Boot auto-configuration that builds one OsOssUtils bean from the bound os.oss properties,
 * passing the access key pair, endpoint and bucket name to its constructor.
 */
package com.mimevex.ali.oss.autoconfigure;

import com.mimevex.ali.oss.util.OsOssUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * Active only when os.oss accessKeyId, accessKeySecret and endpoint are all set and not "false";
 * bucketName may be absent.
 */
@AutoConfiguration
@EnableConfigurationProperties({OsOssProperties.class})
@ConditionalOnProperty(prefix = "os.oss",value = {"accessKeyId","accessKeySecret","endpoint"})
public class OsOssAutoConfiguration {

    // Filled from the os.oss settings, which @EnableConfigurationProperties registers; it is
    // injected before osOssUtils() runs.
    @Autowired
    private OsOssProperties properties;

    // A user-defined OsOssUtils bean replaces this one.
    @Bean
    @ConditionalOnMissingBean
    public OsOssUtils osOssUtils(){
        OsOssUtils osOssUtils = null;
        try {
            // Argument order must match the constructor; bucketName may be null because the
            // activation condition does not require it.
            osOssUtils = new OsOssUtils(
                    properties.getAccessKeyId(),
                    properties.getAccessKeySecret(),
                    properties.getEndpoint(),
                    properties.getBucketName());
        } catch (Exception e) {
            // Any failure, checked or not, is wrapped unchecked so creating this bean fails
            // instead of yielding null.
            throw new IllegalStateException(e);
        }
        // Never null here, since every failure path throws.
        return osOssUtils;
    }

}

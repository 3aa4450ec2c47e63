/*
 * Registers one OsAliOssUtils bean for the Spring context, built from the os.oss settings that are
 * bound into OsOssProperties. The utility is created once, when its bean is first created, and
 * gets the four settings in a fixed order.
 */
package com.mimevex.ali.oss.autoconfigure;

import com.mimevex.ali.oss.util.OsAliOssUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * Loads only when os.oss accessKeyId, accessKeySecret and endpoint are all set; bucketName is not
 * required.
 */
@AutoConfiguration
@EnableConfigurationProperties({OsOssProperties.class})
@ConditionalOnProperty({"os.oss.accessKeyId", "os.oss.accessKeySecret", "os.oss.endpoint"})
public class OsAliOssAutoConfiguration {

    // Filled by the binding that @EnableConfigurationProperties sets up, before the bean method
    // reads it.
    @Autowired
    private OsOssProperties properties;

    // An OsAliOssUtils bean defined by the application replaces this one.
    @Bean
    @ConditionalOnMissingBean
    public OsAliOssUtils osAliOssUtils(){
        OsAliOssUtils osOssUtils=null;
        try {
            // The bucket name is passed as bound, even when the property is unset.
            osOssUtils= new OsAliOssUtils(properties.getAccessKeyId(),properties.getAccessKeySecret(),properties.getEndpoint(),properties.getBucketName());
        } catch (Exception e) {
            // The constructor's checked exceptions are rethrown unchecked, so bean creation fails
            // and context startup stops.
            throw new IllegalStateException(e);
        }
        return osOssUtils;
    }
}

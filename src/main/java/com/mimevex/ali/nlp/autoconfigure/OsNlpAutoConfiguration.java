/*
 * Registers one OsNlpUtils bean for Spring Boot, built from the access key id and secret bound
 * into OsNlpProperties.
 */
package com.mimevex.ali.nlp.autoconfigure;

import com.mimevex.ali.nlp.util.OsNlpUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * 自动加载类
 */
@ConditionalOnProperty({"os.nlp.accessKeyId", "os.nlp.accessKeySecret"})
@AutoConfiguration
@EnableConfigurationProperties(OsNlpProperties.class)
public class OsNlpAutoConfiguration {

    // Bound from the os.nlp prefix through @EnableConfigurationProperties, so it is set before
    // osNlpUtils() runs.
    @Autowired
    private OsNlpProperties properties;

    // Skipped when the application already defines its own OsNlpUtils bean. The class loads only
    // when both os.nlp.accessKeyId and os.nlp.accessKeySecret are set.
    @Bean
    @ConditionalOnMissingBean
    public OsNlpUtils osNlpUtils() {
        OsNlpUtils osNlpUtils = null;
        try {
            // Both credentials are present here because of the class-level property condition.
            osNlpUtils = new OsNlpUtils(properties.getAccessKeyId(), properties.getAccessKeySecret());
        } catch (Exception e) {
            // Rethrows any constructor failure unchecked, so bean creation fails and the
            // application context does not start.
            throw new IllegalStateException(e);
        }
        return osNlpUtils;
    }

}

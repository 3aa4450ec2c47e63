/*
 * Binds the os.nlp access key id and secret from Spring configuration into a bean; Lombok
 * generates the getters and setters.
 */
package com.mimevex.ali.nlp.autoconfigure;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("os.nlp")
public class OsNlpProperties {
    private String accessKeyId;
    private String accessKeySecret;
}

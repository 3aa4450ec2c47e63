/*
 * Builds one Aliyun OpenAPI client for the fixed cn-hangzhou NLP endpoint from the caller's key
 * pair and keeps it in a field. Any exception from building the client reaches the caller of the
 * constructor.
 */
package com.mimevex.ali.nlp.util;

import com.aliyun.teaopenapi.Client;
import com.aliyun.teaopenapi.models.Config;

public class OsNlpUtils {
    private Client client;

    public OsNlpUtils(String accessKeyId, String accessKeySecret) throws Exception {
        Config config = new Config()
                .setEndpoint("alinlp.cn-hangzhou.aliyuncs.com")
                .setAccessKeyId(accessKeyId)
                .setAccessKeySecret(accessKeySecret);

        this.client = new Client(config);
    }

}

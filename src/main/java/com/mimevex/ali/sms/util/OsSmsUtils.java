/*
 * Builds one Alibaba Cloud SMS client from an access key pair and forwards each caller's
 * SendSmsRequest to it, returning the service's response.
 */
package com.mimevex.ali.sms.util;

import com.aliyun.dysmsapi20170525.Client;
import com.aliyun.dysmsapi20170525.models.SendSmsRequest;
import com.aliyun.dysmsapi20170525.models.SendSmsResponse;
import com.aliyun.teaopenapi.models.Config;

public class OsSmsUtils {
    private Client client;

    public OsSmsUtils(String accessKeyId, String accessKeySecret) throws Exception {
        // The endpoint is fixed; only the key pair varies per instance.
        Config config = new Config()
                .setEndpoint("dysmsapi.aliyuncs.com")
                .setAccessKeyId(accessKeyId)
                .setAccessKeySecret(accessKeySecret);

        this.client = new Client(config);
    }

    /**
     * Client exceptions propagate unchanged to the caller.
     */
    public SendSmsResponse sendSms (SendSmsRequest smsRequest) throws Exception {
        return client.sendSms(smsRequest);
    }

}

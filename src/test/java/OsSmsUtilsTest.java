/*
 * Sends one SMS through OsSmsUtils to the local SmsServer and expects code OK and a bizId. It then
 * sends again without phone numbers and expects a TeaException with code MissingPhoneNumbers.
 */
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.aliyun.dysmsapi20170525.models.SendSmsRequest;
import com.aliyun.tea.TeaException;
import com.mimevex.ali.sms.util.OsSmsUtils;
import org.junit.jupiter.api.Test;

class OsSmsUtilsTest {

    @Test
    void sendsThroughTheStandIn() throws Exception {
        SmsServer.main(new String[0]);
        OsSmsUtils sms = new OsSmsUtils("id", "secret");
        SendSmsRequest request = new SendSmsRequest().setPhoneNumbers("13800000000,13900000000")
                .setSignName("Shop").setTemplateCode("SMS_1").setTemplateParam("{\"code\":\"1234\"}");
        assertThat(sms.sendSms(request).getBody()).hasFieldOrPropertyWithValue("code", "OK")
                .extracting("bizId").isNotNull();
        // setPhoneNumbers changes the same request object, so the valid send has to run first; the
        // server then reports MissingPhoneNumbers.
        assertThatThrownBy(() -> sms.sendSms(request.setPhoneNumbers(null)))
                .isInstanceOf(TeaException.class).extracting("code").isEqualTo("MissingPhoneNumbers");
    }
}

/*
 * Starts short-lived Spring contexts with auto-configuration enabled and checks which NLP and OSS
 * utility beans appear for given os.nlp and os.oss properties. Each run builds a fresh context,
 * and each with-call returns a new runner, so properties added in one test never reach another.
 */
package com.mimevex.ali;

import static org.assertj.core.api.Assertions.assertThat;

import com.mimevex.ali.nlp.util.OsNlpUtils;
import com.mimevex.ali.oss.util.OsAliOssUtils;
import com.mimevex.ali.oss.util.OsOssUtils;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

@EnableAutoConfiguration
class AutoConfigurationTest {

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withUserConfiguration(AutoConfigurationTest.class);

    /**
     * Holds every OSS setting except endpoint, so each test decides whether an endpoint is
     * present.
     */
    private final ApplicationContextRunner oss = runner.withPropertyValues("os.oss.accessKeyId=id",
            "os.oss.accessKeySecret=secret", "os.oss.bucketName=bucket");

    @Test
    void nlpUtilsNeedsBothKeys() {
        runner.withPropertyValues("os.nlp.accessKeyId=id", "os.nlp.accessKeySecret=secret").run(context ->
                assertThat(context).getBean(OsNlpUtils.class).extracting("client.accessKeyId").isEqualTo("id"));
        // With the secret left out, no OsNlpUtils bean is expected.
        runner.withPropertyValues("os.nlp.accessKeyId=id")
                .run(context -> assertThat(context).doesNotHaveBean(OsNlpUtils.class));
    }

    @Test
    void aliOssUtilsServesBothTypes() {
        // Both lookups return one instance because OsAliOssUtils extends OsOssUtils; a second bean
        // of that type would make getBean by type fail. The client's endpoint is compared by its
        // string form.
        oss.withPropertyValues("os.oss.endpoint=https://oss.test").run(context -> assertThat(context.getBean(OsOssUtils.class))
                .isSameAs(context.getBean(OsAliOssUtils.class)).extracting("ossClient.endpoint").hasToString("https://oss.test"));
        oss.run(context -> assertThat(context).doesNotHaveBean(OsOssUtils.class));
    }

    @Test
    void ossUtilsWithoutAliOss() {
        // Excluding the Ali auto-configuration should still give an OsOssUtils bean, checked by
        // exact class and not as a subtype.
        oss.withPropertyValues("os.oss.endpoint=oss.test",
                "spring.autoconfigure.exclude=com.mimevex.ali.oss.autoconfigure.OsAliOssAutoConfiguration")
                .run(context -> assertThat(context).getBean(OsOssUtils.class)
                        .isExactlyInstanceOf(OsOssUtils.class).extracting("bucketName").isEqualTo("bucket"));
    }
}

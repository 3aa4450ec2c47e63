// A stand-in for Aliyun's SMS service (dysmsapi.aliyuncs.com): answers SendSms over HTTPS on port 443 and
// prints the message it would send. Run from the project root: java stubs/SmsServer.java
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SmsServer {

    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(KeyStore.getInstance(new File("stubs/sms.p12"), password), password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                String[] nameValue = URLDecoder.decode(pair, UTF_8).split("=", 2);
                query.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
            }
            // Only these three parameters are checked. The real SendSms service authenticates each
            // request, but this stub ignores credentials and answers OK for any key.
            String missing = Stream.of("PhoneNumbers", "SignName", "TemplateCode")
                    .filter(name -> query.getOrDefault(name, "").isEmpty()).findFirst().orElse(null);
            String body = "{\"RequestId\":\"" + UUID.randomUUID() + "\",";
            if (missing != null) {
                body += "\"Code\":\"Missing" + missing + "\",\"Message\":\"" + missing + " is mandatory.\"}";
            } else {
                System.out.println("SMS to " + query.get("PhoneNumbers") + ": " + query.get("SignName") + " "
                        + query.get("TemplateCode") + " " + query.get("TemplateParam"));
                body += "\"Code\":\"OK\",\"Message\":\"OK\",\"BizId\":\"" + UUID.randomUUID() + "\"}";
            }
            exchange.sendResponseHeaders(missing == null ? 200 : 400, 0);
            exchange.getResponseBody().write(body.getBytes(UTF_8));
            exchange.close();
        });
        server.start();
    }
}

package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A GET request built step by step: HttpFetcher.connect(url).timeout(ms).get().body().
 */
public class HttpFetcher {

    private final String url;
    private String userAgent;
    private int timeout = 30000;

    private HttpFetcher(String url) {
        this.url = url;
    }

    public static HttpFetcher connect(String url) {
        return new HttpFetcher(url);
    }

    /**
     * Every caller takes any content type, and so does get(): there is nothing to switch off.
     */
    public HttpFetcher ignoreContentType(boolean ignoreContentType) {
        return this;
    }

    public HttpFetcher userAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public HttpFetcher timeout(int millis) {
        this.timeout = millis;
        return this;
    }

    /**
     * Downloads the whole body; a status of 400 or more throws.
     */
    public Response get() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new Response(bytes.toByteArray());
        } finally {
            connection.disconnect();
        }
    }

    public static class Response {

        private final byte[] bytes;

        Response(byte[] bytes) {
            this.bytes = bytes;
        }

        public String body() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        public byte[] bodyAsBytes() {
            return bytes;
        }
    }
}

package unnamed;

/**
 * MainActivity's short names for HttpClient2: b() starts a GET, i() a POST; then a(url),
 * a(key, value), a(tag), a() builds and b(callback) sends. e().a(tag) cancels the calls of a tag.
 */
public class vca {
    public static Builder b() {
        return new Builder(HttpClient2.get());
    }

    public static Builder i() {
        return new Builder(HttpClient2.post());
    }

    public static vca e() {
        return new vca();
    }

    public void a(Object tag) {
        HttpClient2.getInstance().cancelTag(tag);
    }

    public static class Builder {
        public final RequestBuilder builder;
        public HttpCall call;

        public Builder(RequestBuilder builder) {
            this.builder = builder;
        }

        public Builder a(String url) {
            builder.url(url);
            return this;
        }

        public Builder a(String key, String value) {
            builder.addParams(key, value);
            return this;
        }

        public Builder a(Object tag) {
            builder.tag(tag);
            return this;
        }

        public Builder a() {
            call = builder.build();
            return this;
        }

        public void b(ResponseCallback callback) {
            call.execute(callback);
        }
    }
}

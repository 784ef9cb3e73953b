/*
 * Accumulates an okhttp request through chained setters, which build() turns into an HttpCall
 * carrying the tag. GET puts the params into the url query. Other methods pick a body in order: a
 * content string first, then a multipart form of params and files if any file was added, otherwise
 * a urlencoded form of the params.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Collects what an HttpClient2 request carries: url, params, files, a string body and a tag.
 * A GET puts the params into the query; other methods send them as a form, as a multipart body
 * when files were added, or send the string body set with content(..).
 */
public class RequestBuilder {
    public final String method;
    public String url;
    public Object tag;
    /**
     * Insertion order is kept, so params go out in the order added; adding a key a second time
     * replaces its value in the first slot.
     */
    public final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Each entry is {part name, file name, File}, cast back to those types in build().
     */
    public final List<Object[]> files = new ArrayList<>();
    /**
     * Used only for the content body; files go as application/octet-stream and the forms set their
     * own type.
     */
    public MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");
    public String content;

    public RequestBuilder(String method) {
        this.method = method;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * addParam and param both just call addParams.
     */
    public RequestBuilder addParam(String key, String value) {
        return addParams(key, value);
    }

    public RequestBuilder param(String key, String value) {
        return addParams(key, value);
    }

    public RequestBuilder addFile(String name, String fileName, File file) {
        files.add(new Object[]{name, fileName, file});
        return this;
    }

    public RequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public HttpCall build() {
        Request.Builder builder = new Request.Builder().tag(tag);
        if ("GET".equals(method)) {
            // A GET needs an absolute http or https url, because HttpUrl.parse gives null for
            // anything else.
            HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            return new HttpCall(builder.url(urlBuilder.build()).get().build(), tag);
        }
        RequestBody body;
        // With content set, params and files are left out of a non-GET body; for example, content
        // "{}" with param a=1 sends only {}.
        if (content != null) {
            body = RequestBody.create(mediaType, content);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null param value is sent as an empty string, here and in the plain form.
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Object[] f : files) {
                multipart.addFormDataPart((String) f[0], (String) f[1],
                        RequestBody.create(MediaType.parse("application/octet-stream"), (File) f[2]));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        }
        return new HttpCall(builder.url(url).method(method, body).build(), tag);
    }
}

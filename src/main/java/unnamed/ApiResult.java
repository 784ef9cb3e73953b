package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The raw text of an ApiService reply; BaseLoader parses it with string() into its protocol class.
 */
public class ApiResult {
    /** Lets Retrofit hand over a reply as ApiResult (ApiManager adds it before Gson). */
    public static final Converter.Factory FACTORY = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != ApiResult.class) {
                return null;
            }
            return new Converter<ResponseBody, ApiResult>() {
                @Override
                public ApiResult convert(ResponseBody body) throws IOException {
                    return new ApiResult(body.string());
                }
            };
        }
    };

    private final String body;

    public ApiResult(String body) {
        this.body = body;
    }

    public String string() {
        return body;
    }
}

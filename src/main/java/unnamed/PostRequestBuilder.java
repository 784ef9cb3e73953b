package unnamed;

/** The builder that HttpClient2.post() starts: a form POST, multipart when files are added. */
public class PostRequestBuilder extends RequestBuilder {
    public PostRequestBuilder() {
        super("POST");
    }
}

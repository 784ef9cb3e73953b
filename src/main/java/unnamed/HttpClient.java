package unnamed;

/** The name FaceMessageActivity, FeedbackActivity and FeedbackContentActivity use for HttpClient2. */
public class HttpClient extends HttpClient2 {
}

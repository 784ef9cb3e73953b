package unnamed;

/** The name VoiceChatViewActivity and DeleteCheckInClickListener use for HttpClient2. */
public class HttpUtils extends HttpClient2 {
}

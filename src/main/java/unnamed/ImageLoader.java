package unnamed;

/** The name HotStyleAdapter, VoiceChatViewActivity and RealNameVerCallback use for ImageLoader2. */
public class ImageLoader extends ImageLoader2 {
}

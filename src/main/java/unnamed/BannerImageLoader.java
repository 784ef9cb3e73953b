/*
 * Image loader for the banner widget: each banner item is cast to IBannerItem and its image URL is
 * loaded by Glide into a plain ImageView created here.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.quaratia.accesscontrol.mode.IBannerItem;
import com.youth.banner.loader.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BannerImageLoader extends ImageLoader{
	@Override
	public void displayImage(Context context, Object o, ImageView imageView) {
		// Any item that does not implement IBannerItem makes this cast throw;
		// DiskCacheStrategy.ALL keeps both the downloaded and the decoded image on disk, so
		// repeated banner pages skip the network.
		IBannerItem imageUrl=(IBannerItem)o;
		Glide.with(context)
				.load(imageUrl.getImageUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(imageView);
	}

	@Override
	public ImageView createImageView(Context context) {
		ImageView imageView=new ImageView(context);
		return imageView;
	}
}

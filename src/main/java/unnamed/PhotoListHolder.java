/*
 * Turns a list of photo file paths into grid tiles loaded with Glide, where each tile's position
 * matches its photoList index. With type 1, getCount adds one position past the end: getView makes
 * it the add tile and getItem answers it with null. Click listeners are created on each bind and
 * carry this adapter and the position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quaratia.accesscontrol.R;

import java.io.File;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * The photo grid of a form (feedback, "我有好货"): one tile per chosen photo, which opens it large;
 * with type 1 each tile can be removed and a last tile adds photos from the gallery.
 */
public class PhotoListHolder extends BaseAdapter {
    public final Activity context;
    public final List<String> photoList;
    /**
     * A value of 1 makes the grid editable, with an add tile and visible delete buttons; any other
     * value shows photos only.
     */
    public final int type;

    public PhotoListHolder(Activity context, List<String> photoList, int type) {
        this.context = context;
        this.photoList = photoList;
        this.type = type;
    }

    public static Context getContext(PhotoListHolder holder) {
        return holder.context;
    }

    public static List<String> getPhotoList(PhotoListHolder holder) {
        return holder.photoList;
    }

    public static List<String> getItems(PhotoListHolder holder) {
        return holder.photoList;
    }

    @Override
    public int getCount() {
        // Example: three paths with type 1 give 4 positions, and the last one is the add tile.
        return photoList.size() + (type == 1 ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < photoList.size() ? photoList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reached only when type is 1, because otherwise getCount stops before photoList.size().
        if (position == photoList.size()) {
            View add = inflater.inflate(R.layout.item_feedback1, parent, false);
            add.findViewById(R.id.item_feedback_add).setOnClickListener(new AddPhotoClickListener(context));
            return add;
        }
        View tile = inflater.inflate(R.layout.item_photo_list, parent, false);
        ImageView image = tile.findViewById(R.id.iv_img);
        // The paths point to local files, so they are wrapped in File for Glide to read from disk.
        Glide.with(context).load(new File(photoList.get(position))).into(image);
        image.setOnClickListener(new BigPhotoClickListener(this, position));
        View delete = tile.findViewById(R.id.iv_delete);
        if (type == 1) {
            delete.setOnClickListener(new RemoveItemClickListener(this, position));
        } else {
            // Without edit mode the delete button is hidden and gets no listener.
            delete.setVisibility(View.GONE);
        }
        return tile;
    }
}

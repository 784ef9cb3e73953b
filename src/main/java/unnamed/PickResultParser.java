/*
 * Turns a gallery result Intent into the list of picked picture Uris, reading the clip data for a
 * multi-pick and the single data Uri otherwise.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures the gallery answered with: several (clip data) or one (data).
 */
public class PickResultParser {
    public static List<Uri> parseResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // When clip data is present, only its items are added and the data Uri is not read; with
        // neither, the list comes back empty.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}

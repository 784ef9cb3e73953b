/*
 * Click handler for one ad item: it reads the URL, path, type and agreement id from the bean, then
 * routes by type to WebAct, to a mini-program launch after a view count, or only to a warning log.
 * A null bean is logged and ignored, and a type other than empty, "1", "2" or "3" does nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quaratia.accesscontrol.adapter.AdAdapter;
import com.quaratia.accesscontrol.mode.AdMode;
import com.quaratia.accesscontrol.ui.main.activity.WebAct;

public class AdClickListener implements View.OnClickListener {
    public final AdAdapter adapter;
    public final AdMode.AdBusinessImageInfoBean bean;

    public AdClickListener(AdAdapter adapter, AdMode.AdBusinessImageInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

        if (bean == null) {
            Logger.e(AdAdapter.getTag(adapter), "entity is null");
            return;
        }

        Logger.d(AdAdapter.getTag(adapter), "entity=" + bean);

        String infourl = bean.getInfourl();
        String infopath = bean.getInfopath();
        String type = bean.getType();
        String agreeid = bean.getAgreeid();

        // An empty or null type opens WebAct only when the URL contains "http"; a bare path such
        // as "/ad/1" fails that check and only logs a warning.
        if (TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(infourl) && infourl.contains("http")) {
                adapter.activity2.startActivity(new Intent(adapter.activity2, WebAct.class).
                        putExtra("url", infourl)
                        .putExtra("agreeid", agreeid)
                        .putExtra("type", type));
            } else {
                Logger.w(AdAdapter.getTag(adapter), "infoUrl is null");
            }
        } else if (type.equals("1")) {
            if (!TextUtils.isEmpty(infourl)) {
                adapter.activity2.startActivity(new Intent(adapter.activity2, WebAct.class).
                        putExtra("url", infourl)
                        .putExtra("agreeid", agreeid)
                        .putExtra("type", type));
            } else {
                Logger.w(AdAdapter.getTag(adapter), "infoUrl is null");
            }
        } else if (type.equals("2")) {
            if (!TextUtils.isEmpty(infourl)) {
                adapter.activity2.startActivity(new Intent(adapter.activity2, WebAct.class).
                        putExtra("url", infourl)
                        .putExtra("agreeid", agreeid)
                        .putExtra("type", type));
            } else {
                Logger.w(AdAdapter.getTag(adapter), "infoUrl is null");
            }
        } else if (type.equals("3")) {
            // Type "3" counts the view through the adapter before it launches the mini program
            // with infourl and infopath; neither step runs when infourl is empty.
            if (!TextUtils.isEmpty(infourl)) {
                AdAdapter.addSeeNumsFor(adapter, agreeid);
                AdAdapter.launchMiniProgramFor(adapter, infourl, infopath);
            } else {
                Logger.w(AdAdapter.getTag(adapter), "infoUrl is null");
            }
        }
    }
}

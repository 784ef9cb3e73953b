/*
 * Fills HomeFragment's top-level menu from the main-menu request. A response is stored in
 * SharedPrefs under MainMenuMode, parsed into ModuOneListBean items and shown through
 * callSetupMenu. On failure the stored response is parsed the same way. Canceled calls are ignored
 * on both paths, and the refresh spinner is stopped before parsing.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.mode.MainMenuMode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragmentMenuCallback extends ResponseCallback {
    public final HomeFragment fragment;

    public HomeFragmentMenuCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpCall call, String response) {
        LogUtil.d("HomeFragment", "getMainMenu(), onResponse, s=" + response);
        if (call.isCanceled()) {
            LogUtil.e("HomeFragment", "getMainMenu(), onResponse, call is canceled");
            return;
        }

        if (fragment.refreshView != null) {
            fragment.refreshView.setRefreshing(false);
        }
        // The raw response is cached before parsing, so a response that fails to parse still
        // replaces the stored copy.
        try {
            // 保存缓存
            SharedPrefs.getInstance().putString("MainMenuMode", response);

            JSONObject json = new JSONObject(response);
            JSONArray ModuOneList = json.getJSONArray("ModuOneList");
            // The common-module array is read only to require that it exists; a missing key throws
            // JSONException, which hides the menu.
            json.getJSONArray("GetModuCommonList");
            fragment.menuItems = new ArrayList<MainMenuMode.ModuOneListBean>();

            // An empty ModuOneList hides the menu view instead of setting up an empty menu.
            if (ModuOneList.length() > 0) {
                for (int i = 0; i < ModuOneList.length(); i++) {
                    MainMenuMode.ModuOneListBean bean = new MainMenuMode.ModuOneListBean();
                    bean.setO_Id(ModuOneList.getJSONObject(i).getString("O_Id"));
                    bean.setO_Name(ModuOneList.getJSONObject(i).getString("O_Name"));
                    bean.setO_ImgUrl(ModuOneList.getJSONObject(i).getString("O_ImgUrl"));
                    fragment.menuItems.add(bean);
                }
                LogUtil.i("HomeFragment", "MainMenuList=" + fragment.menuItems);
                fragment.callSetupMenu();
            } else {
                fragment.menuView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            fragment.menuView.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(HttpCall call, Exception e) {
        LogUtil.w("HomeFragment", "getMainMenu(), onError, e=" + e);
        if (call.isCanceled()) {
            LogUtil.e("HomeFragment", "getMainMenu(), onError, call is canceled!");
            return;
        }

        if (fragment.refreshView != null) {
            fragment.refreshView.setRefreshing(false);
        }
        // 请求失败时使用缓存的菜单
        if (SharedPrefs.getInstance().contains("MainMenuMode")) {
            // Unlike the success path, callSetupMenu runs even for an empty list. menuItems is
            // replaced before the common-list check, so a parse failure there leaves it empty and
            // only prints the stack trace.
            try {
                String cache = SharedPrefs.getInstance().getString("MainMenuMode", "");
                JSONObject json = new JSONObject(cache);
                JSONArray oneList = json.getJSONArray("ModuOneList");
                fragment.menuItems = new ArrayList<MainMenuMode.ModuOneListBean>();
                json.getJSONArray("GetModuCommonList");

                // 一级菜单项
                for (int i = 0; i < oneList.length(); i++) {
                    MainMenuMode.ModuOneListBean bean = new MainMenuMode.ModuOneListBean();
                    bean.setO_Id(oneList.getJSONObject(i).getString("O_Id"));
                    bean.setO_Name(oneList.getJSONObject(i).getString("O_Name"));
                    bean.setO_ImgUrl(oneList.getJSONObject(i).getString("O_ImgUrl"));
                    fragment.menuItems.add(bean);
                }

                fragment.callSetupMenu();
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            // With no cache, the menu is hidden and a toast shows the message with the exception
            // appended.
            fragment.menuView.setVisibility(View.GONE);
            ToastUtil.show("\u52a0\u8f7d\u5931\u8d25\uff0ce=" + e);
        }
    }

}

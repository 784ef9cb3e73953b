package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.mode.MainMenuMode;
import com.quaratia.accesscontrol.ui.main.activity.MenuAct2;

/**
 * A tap on a module of the home grid opens its second-level menu (MenuAct2) with the module's id and name.
 */
public class MenuItemClickListener implements View.OnClickListener {
    public final MenuPageAdapter adapter;
    public final int index;

    public MenuItemClickListener(MenuPageAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        MainMenuMode.ModuOneListBean item = MenuPageAdapter.getItems(adapter).get(index);
        Intent intent = new Intent(MenuPageAdapter.getContext(adapter), MenuAct2.class);
        intent.putExtra("id", item.getO_Id());
        intent.putExtra("title", item.getO_Name());
        MenuPageAdapter.getContext(adapter).startActivity(intent);
    }
}

/*
 * Hands out one Fragment per tab position and keeps each one in a static map. The first call for a
 * position creates the fragment, and later calls for that position return the same instance from
 * the map.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.fragment.MessageFragment;
import com.quaratia.accesscontrol.fragment.NeighborhoodFragment;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment 工厂
 *
 */
public class FragmentFactory {
	/**
	 * 缓存fragment
	 */
	public static Map<Integer, Fragment> fragmentCache = new HashMap<>();

	/**
	 * 根据条目的位置，决定创建哪个Fragment
	 * @param i
	 * 条目的位置
	 * @return  需要创建的Fragment
	 */
	public static Fragment  getOrCreateFragment(int i){

		//先看缓存里面有没有这个fragment
		if (fragmentCache.containsKey(i)){
			return fragmentCache.get(i);
		}
		Fragment fragment=null;
		// Positions 0 to 3 pick the home, message, neighborhood and my screens. Any other position
		// leaves fragment null, and that null is stored and returned like any other entry.
		switch (i){
			case 0:
				fragment=new HomeFragment();
				break;
			case 1:
				fragment=new MessageFragment();
				break;
			case 2:
				fragment=new NeighborhoodFragment();
				break;
			case 3:
				fragment=new MyFragment();
				break;
			default:
				break;
		}
		//把新创建的fragment加入缓存
		fragmentCache.put(i,fragment);
		return fragment;
	}

}

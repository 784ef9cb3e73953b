/*
 * On click, runs MyFragment.addSignInScoreStatic for the fragment given at construction. The
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

public class MyFragmentClickListener implements View.OnClickListener {

    public final MyFragment fragment;

    public MyFragmentClickListener(MyFragment aboutMe) {
        fragment = aboutMe;
    }


    @Override
    public void onClick(View v) {
        MyFragment.addSignInScoreStatic(fragment);
    }
}

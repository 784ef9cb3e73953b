package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quaratia.accesscontrol.ui.main.activity.MainActivity;
import com.quaratia.accesscontrol.ui.my.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F. Me (JOBS.md J42-J49): each job through its screens as the app opens them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @Before
    public void setUp() {
        Jobs.freshStart();
    }

    /** The owner logs in and taps the Me tab; waits for the header's name. */
    static MyFragment me() throws Exception {
        MainActivity main = (MainActivity) Jobs.open(Jobs.logIn(Jobs.OWNER, Jobs.PASSWORD));
        main.findViewById(R.id.rl_my).performClick();
        Jobs.settleUntil(() -> main.myFragment != null && main.myFragment.myName != null && main.myFragment.myName.getText().length() > 0, 8000);
        return main.myFragment;
    }

    /** J42: the Me tab's header shows the nickname and the points balance. */
    @Test
    public void headerShowsNameAndPoints() throws Exception {
        MyFragment me = me();
        assertEquals("老张", me.myName.getText().toString());
        assertTrue(Jobs.settleUntil(() -> "0".equals(me.mTvMyIntegral.getText().toString()), 8000));
    }
}

package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs of "E. Mall and web pages" (JOBS.md J35-J41).
 */
@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {

    /** J36: the Shop tab's mall page opens in the X5 web view; its back arrow leaves the page. */
    @Test
    public void mallPageOpensInX5ViewAndBackArrowLeaves() {
        String mall = "http://mall.example:8068/?mobile=" + Jobs.OWNER;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebActivity.class).putExtra("intent_param", mall);
        X5WebActivity web = Jobs.launch(X5WebActivity.class, intent);
        assertEquals(mall, web.webView.getUrl());

        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }
}

package com.quaratia.accesscontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quaratia.accesscontrol.ui.main.activity.X5WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MallJobsTest {
    @Before
    public void setUp() {
        Jobs.freshStart();
    }

    @Test
    public void x5PageShowsTheMall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebActivity.class).putExtra("intent_param", "http://mall.example:8068/?mobile=1");
        X5WebActivity web = Jobs.launch(X5WebActivity.class, intent);
        assertEquals("http://mall.example:8068/?mobile=1", web.webView.getUrl());
    }
}

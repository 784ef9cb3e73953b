package com.quaratia.accesscontrol.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A merchant is a favourite of one user: MerchantDetailsActivity saves a CollectBean and looks it up
 * by shop and phone, MyCollectActivity lists the user's rows by phone, and cancelling deletes by shop
 * and phone (the same where-clauses as those screens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouriteMerchantTest {

    @Test
    public void favouriteIsListedForItsUserOnlyAndCancelledByShopAndPhone() {
        new CollectBean("13800000001", "shop-7", "120.15", "30.28", "http://img.example/7.png",
                "Tea House", "North Gate", "tea,cake", "1234").save();
        new CollectBean("13800000002", "shop-7", "120.15", "30.28", "http://img.example/7.png",
                "Tea House", "North Gate", "tea,cake", "1234").save();

        List<CollectBean> mine = LitePal.where("tel = ?", "13800000001").find(CollectBean.class);
        assertEquals(1, mine.size());
        CollectBean saved = mine.get(0);
        assertEquals("shop-7", saved.getShopId());
        assertEquals("Tea House", saved.getM_Name());
        assertEquals("tea,cake", saved.getM_Label());
        assertEquals("1234", saved.getM_Distance());
        assertEquals(1, LitePal.where("shopId = ? and tel = ?", "shop-7", "13800000001")
                .find(CollectBean.class).size());

        LitePal.deleteAll(CollectBean.class, "shopId = ? and tel = ?", saved.getShopId(), saved.getTel());

        assertTrue(LitePal.where("tel = ?", "13800000001").find(CollectBean.class).isEmpty());
        assertEquals(1, LitePal.where("tel = ?", "13800000002").find(CollectBean.class).size());
    }
}

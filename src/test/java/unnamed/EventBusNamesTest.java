package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quaratia.accesscontrol.mode.BuildingNameEvent;
import com.quaratia.accesscontrol.mode.MessageEvent1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The bus names the screens use all reach one bus, with the screens' subscriber annotation. */
@RunWith(RobolectricTestRunner.class)
public class EventBusNamesTest {
    public static class Screen {
        final List<Object> received = new ArrayList<>();

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onEvent(MessageEvent1 event) {
            received.add(event);
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onEvent(BuildingNameEvent event) {
            received.add(event);
        }
    }

    private final Screen screen = new Screen();

    @Before
    @After
    public void tearDown() {
        EventBusHelper.getDefault().unregister(screen);
        EventBusHelper.getDefault().removeAllStickyEvents();
    }

    @Test
    public void postUnderOneNameReachesSubscriberRegisteredUnderAnother() {
        EventHub.getInstance().register(screen);
        MessageEvent1 callEnded = new MessageEvent1();
        EventBusHelper.getDefault().post(callEnded);
        assertEquals(1, screen.received.size());
        assertSame(callEnded, screen.received.get(0));
        assertSame(EventCenter.getInstance(), EventDispatcher.getDefault());
    }

    @Test
    public void stickyPostedBeforeRegistrationIsDeliveredOnRegister() {
        BuildingNameEvent event = new BuildingNameEvent();
        EventBusHelper.getDefault().postSticky(event);
        EventCenter.getInstance().register(screen);
        assertEquals(1, screen.received.size());
        assertSame(event, screen.received.get(0));
    }
}

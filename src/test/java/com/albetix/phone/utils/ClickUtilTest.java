package com.albetix.phone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.AppTestBase;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.bean.LiveBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B9: carousel / deep-link actions dispatched by ClickUtil.clickCarouselAction from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilTest extends AppTestBase {

    @Test
    public void chargeAndEnterRoomLinksOpenTheirScreens() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();

        ClickUtil.clickCarouselAction("charge://", "0", main);
        assertEquals(ChargeActivity.class.getName(), startedOf(main, ChargeActivity.class).getComponent().getClassName());

        // enterroom:// asks the server for the room, then the main screen enters it
        ClickUtil.clickCarouselAction("enterroom://?liveuid=20002", "0", main);
        Intent room = startedOf(main, LiveAudienceActivity.class);
        LiveBean bean = JSON.parseObject(room.getStringExtra("liveBean"), LiveBean.class);
        assertEquals("20002", bean.getUid());
        assertEquals("Anchor B", bean.getUserNiceName());
        assertTrue(server.calls.contains("Live.getLiveInfo2"));
    }

    private static Intent startedOf(MainActivity main, Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(main).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}

/*
 * Two Robolectric tests cover the option adapters used by the old-style screens. The first lays
 * out a real RecyclerView with two baccarat-type options, clicks the second row twice and checks
 * the option's selected flag, the adapter's hasItemSelect and the listener report. The second asks
 * the Mark Six option adapter for a random pick of two out of two and checks that both distinct
 * options are reported.
 */
package com.albetix.phone.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The option grid of the old-style game screens: a tap toggles an option and reports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LotteryOptionsAdapterTest {

    /**
     * Builds an option with a display name and odds. Its type is set to the baccarat option view
     * type, so the adapter inflates the row that has the name view.
     */
    private static LotteryOptionBean option(String name, String rate) {
        LotteryOptionBean bean = new LotteryOptionBean();
        bean.setSt(name);
        bean.setValue(rate);
        bean.type = ItemTypesInfo.BACAARAT_OPTIONS;
        return bean;
    }

    @Test
    public void tapTogglesOptionAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is applied before the rows are inflated, so theme attributes in the row layout
        // can resolve.
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        LotteryOptionsAdapter adapter = new LotteryOptionsAdapter(activity);
        List<LotteryOptionBean> picked = new ArrayList<>();
        adapter.setActionListener(picked::add);
        List<LotteryOptionBean> options = new ArrayList<>();
        options.add(option("Banker", "1.95"));
        options.add(option("Player", "2.00"));
        adapter.setList(options);
        list.setAdapter(adapter);
        // Children only exist after measure and layout, so a 1080×1920 pass is forced here before
        // getChildAt is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View second = list.getChildAt(1);
        assertEquals("Player", ((TextView) second.findViewById(R.id.name)).getText().toString());
        assertFalse(adapter.hasItemSelect());

        second.performClick();
        // A click sets the flag on the bean the list holds, not on a copy, so the caller's list
        // shows the selection.
        assertTrue(options.get(1).isSelected);
        assertTrue(adapter.hasItemSelect());
        assertSame(options.get(1), picked.get(0));

        // A second click on the same row deselects it, and hasItemSelect goes back to false.
        second.performClick();
        assertFalse(adapter.hasItemSelect());
    }

    @Test
    public void randomPickCanTakeEveryOption() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.albetix.phone.gamecenter.marksix.LotteryOptionAdapter adapter =
                new com.albetix.phone.gamecenter.marksix.LotteryOptionAdapter(activity);
        List<LotteryOptionBean> options = new ArrayList<>();
        options.add(option("1", "9.8"));
        options.add(option("2", "9.8"));
        adapter.setList(options);
        List<LotteryOptionBean> picked = new ArrayList<>();
        // The listener records only the bean; the index, add flag and random flag are ignored
        // here.
        adapter.setActionListener((bean, index, add, isRandom) -> picked.add(bean));

        adapter.randomSelecte(2); // a play that takes two picks out of two options
        // The set removes duplicates, so a size of 2 shows that both distinct options were picked.
        assertEquals(2, new java.util.HashSet<>(picked).size());
    }
}

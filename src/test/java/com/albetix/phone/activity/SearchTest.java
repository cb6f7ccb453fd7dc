/*
 * Checks search from the home top bar against two rooms opened on the server before sign-in. Each
 * query is typed and submitted as a keyboard search, and the list is checked after each one.
 * "moon" must match both "Moon One" and "Moon Two" despite the case difference. "Sun" must give
 * the no-data text and an empty list. "30002" must give one row by ID. Tapping that row must start
 * LiveAudienceActivity showing the room's name.
 */
package com.albetix.phone.activity;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppTestBase;
import com.albetix.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Search from the home top bar: rooms by anchor name or ID, the no-data view, a tap enters the room. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    @Test
    public void searchFindsRoomsByNameOrIdAndEntersOne() {
        server.openRoom("30001", "Moon One");
        server.openRoom("30002", "Moon Two");
        signIn();
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("top bar", () -> main.findViewById(R.id.btn_search) != null);
        main.findViewById(R.id.btn_search).performClick();
        SearchActivity search = startedActivity(main, SearchActivity.class);
        EditText field = search.findViewById(R.id.etSearch);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        field.setText("moon");
        // Only the editor action submits the query here; setting the text alone is not what the
        // test relies on to search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("two rooms", () -> list.getChildCount() == 2 && texts(list).contains("Moon One") && texts(list).contains("Moon Two"));

        field.setText("Sun");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String noData = search.getString(R.string.search_no_data);
        // The wait needs both the no-data text and an empty list, so the two rows from the
        // previous query cannot satisfy it early.
        waitFor("no-data view", () -> texts(search.getWindow().getDecorView()).contains(noData) && list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());

        field.setText("30002");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait also requires the no-data text from the "Sun" search to be gone, so a stale
        // empty state is not taken for the result.
        waitFor("room by ID", () -> list.getChildCount() == 1 && !texts(search.getWindow().getDecorView()).contains(noData));
        itemWithText(list, "Moon Two").performClick();
        LiveAudienceActivity room = startedActivity(search, LiveAudienceActivity.class);
        waitFor("room of Moon Two", () -> texts(room.getWindow().getDecorView()).contains("Moon Two"));
    }
}

/*
 * Checks the launcher end to end under Robolectric. Before every test it installs News with a
 * banner and Games without one, then starts MainActivity. Each test then inspects the views or the
 * intents that the shadow activity recorded. Items are found by content description through item,
 * and labels through LauncherStart.nextSibling, so the tests depend on the layouts placing those
 * views where the helpers expect.
 */
package com.example.sampleleanbacklauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.sampleleanbacklauncher.databinding.AppLaunchRowBinding;
import com.example.sampleleanbacklauncher.databinding.LaunchItemBinding;
import com.example.sampleleanbacklauncher.databinding.SearchBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private ComponentName news;
    private ComponentName games;
    private Activity home;

    @Before
    public void startHome() throws Exception {
        news = LauncherStart.installTvApp("com.example.news", "News", true);
        games = LauncherStart.installTvApp("com.example.games", "Games", false);
        // setupActivity runs create, start and resume, so both rows' views exist when a test
        // begins.
        home = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void homeShowsSearchRowAboveAppsRow() {
        // The content frame's first child is the main layout's root; child 0 before child 1 is
        // what search above apps means here.
        ViewGroup screen = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(screen.getChildAt(0)) instanceof SearchBinding);
        assertTrue(DataBindingUtil.getBinding(screen.getChildAt(1)) instanceof AppLaunchRowBinding);
    }

    @Test
    public void appsRowShowsBannerOrIconAndLabelForEachApp() {
        ViewGroup row = home.findViewById(android.R.id.list);
        assertEquals("Apps", ((TextView) ((ViewGroup) row.getParent()).getChildAt(0)).getText().toString());
        // One item for each app installed in startHome.
        assertEquals(2, row.getChildCount());
        LaunchItemBinding withBanner = item("News");
        assertEquals(View.VISIBLE, withBanner.banner.getVisibility());
        // With a banner, the sibling holding the icon and label is GONE; without one, the banner
        // is GONE and that sibling is shown instead.
        assertEquals(View.GONE, LauncherStart.nextSibling(withBanner.banner).getVisibility());
        LaunchItemBinding withoutBanner = item("Games");
        assertEquals(View.GONE, withoutBanner.banner.getVisibility());
        assertEquals(View.VISIBLE, LauncherStart.nextSibling(withoutBanner.banner).getVisibility());
        assertNotNull(withoutBanner.icon.getDrawable());
        assertEquals("Games", withoutBanner.label.getText().toString());
    }

    @Test
    public void clickOnItemStartsItsApp() {
        item("News").getRoot().performClick();
        // The item's intent names the exact component, so the started component must equal what
        // installTvApp returned.
        assertEquals(news, shadowOf(home).getNextStartedActivity().getComponent());
        item("Games").getRoot().performClick();
        assertEquals(games, shadowOf(home).getNextStartedActivity().getComponent());
    }

    @Test(expected = RuntimeException.class)
    public void bindRejectsViewWithoutLayoutTag() {
        // A plain FrameLayout carries no layout tag, so bind cannot match it to launch_item and is
        // expected to throw.
        LaunchItemBinding.bind(new FrameLayout(home));
    }

    @Test
    public void orbsStartTheirSearches() {
        SearchBinding search = DataBindingUtil.findBinding(home.findViewById(R.id.search_fragment));
        search.searchOrbVoice.performClick();
        assertEquals(RecognizerIntent.ACTION_WEB_SEARCH, shadowOf(home).getNextStartedActivity().getAction());
        search.searchOrbKeyboard.performClick();
        assertEquals(SearchManager.INTENT_ACTION_GLOBAL_SEARCH, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void orbLabelShowsWhileOrbHasFocus() {
        SearchBinding search = DataBindingUtil.findBinding(home.findViewById(R.id.search_fragment));
        View voiceLabel = LauncherStart.nextSibling(search.searchOrbVoice);
        View keyboardLabel = LauncherStart.nextSibling(search.searchOrbKeyboard);
        // The voice orb has the first focus, as on a TV.
        assertTrue(search.searchOrbVoice.hasFocus());
        assertEquals(View.VISIBLE, voiceLabel.getVisibility());
        assertEquals(View.INVISIBLE, keyboardLabel.getVisibility());
        // Moving focus fires both orbs' listeners, but the label views only change after the main
        // looper runs.
        search.searchOrbKeyboard.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, voiceLabel.getVisibility());
        assertEquals(View.VISIBLE, keyboardLabel.getVisibility());
        // When focus leaves the search row for an app item, the keyboard label hides too, so no
        // label stays shown.
        item("News").getRoot().requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, keyboardLabel.getVisibility());
    }

    private LaunchItemBinding item(String label) {
        ViewGroup row = home.findViewById(android.R.id.list);
        for (int i = 0; i < row.getChildCount(); i++) {
            // Items are matched by content description, which these tests expect to equal the
            // app's label.
            if (label.contentEquals(row.getChildAt(i).getContentDescription())) {
                return DataBindingUtil.getBinding(row.getChildAt(i));
            }
        }
        // A missing label fails the test here rather than later as a null binding.
        throw new AssertionError("no item " + label);
    }
}

/*
 * Runs the real launcher in a Robolectric process. For each orb it gives focus, drains the main
 * looper so the bound label updates, clicks, and then reads the intent the shadow activity
 * recorded. The same steps follow for each app item. installTvApp and nextSibling are shared with
 * LauncherTest, which relies on the same two apps and on the child order that nextSibling assumes.
 */
package com.example.sampleleanbacklauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sampleleanbacklauncher.databinding.LaunchItemBinding;
import com.example.sampleleanbacklauncher.databinding.SearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts the launcher under Robolectric, its host here, and prints what the home screen shows. No
 * test: run it by name, {@code mvn test -Dtest=LauncherStart}. As the host, it installs two apps
 * with a TV launcher entry, one with a banner and one without.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {

    /** Installs an app whose activity has a TV launcher entry, with a banner or without. */
    static ComponentName installTvApp(String packageName, String label, boolean withBanner) throws Exception {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(packageName, packageName + ".MainActivity");
        // Returns the registered ActivityInfo, so its label and banner can be set on it directly.
        ActivityInfo activity = packageManager.addActivityIfNotPresent(component);
        activity.nonLocalizedLabel = label;
        if (withBanner) {
            // Any id works here, as long as the same id is mapped to a drawable just below;
            // loadBanner then resolves it to that blue drawable.
            activity.banner = 0x7f010001;
            packageManager.addDrawableResolution(packageName, activity.banner, new ColorDrawable(Color.BLUE));
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        // Without this filter, the launcher's query for TV launcher activities would not find the
        // app.
        packageManager.addIntentFilterForActivity(component, filter);
        return component;
    }

    @Test
    public void start() throws Exception {
        installTvApp("com.example.news", "News", true);
        installTvApp("com.example.games", "Games", false);
        Activity home = Robolectric.setupActivity(MainActivity.class);
        SearchBinding search = DataBindingUtil.findBinding(home.findViewById(R.id.search_fragment));
        for (View orb : new View[] {search.searchOrbVoice, search.searchOrbKeyboard}) {
            orb.requestFocus();
            // The focus listener only sets the observable, and the view update runs later; idling
            // the main looper runs it before the label is read.
            shadowOf(Looper.getMainLooper()).idle();
            orb.performClick();
            // getNextStartedActivity consumes the recorded intent, so each click's intent is read
            // right after that click.
            System.out.println("orb " + orb.getContentDescription() + ": label " + visible(nextSibling(orb))
                    + " while focused; click starts " + shadowOf(home).getNextStartedActivity().getAction());
        }
        ViewGroup row = home.findViewById(android.R.id.list);
        // This assumes the row title is the first child of the list's parent.
        System.out.println("row: " + ((TextView) ((ViewGroup) row.getParent()).getChildAt(0)).getText());
        for (int i = 0; i < row.getChildCount(); i++) {
            LaunchItemBinding item = DataBindingUtil.getBinding(row.getChildAt(i));
            item.getRoot().performClick();
            System.out.println("item " + item.getRoot().getContentDescription() + ": banner " + visible(item.banner)
                    + ", icon and label " + visible((View) item.icon.getParent())
                    + "; click starts " + shadowOf(home).getNextStartedActivity().getComponent().flattenToShortString());
        }
    }

    /** The view after this one in its parent: an orb's label, or a launch item's icon and label. */
    static View nextSibling(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // For a last child this index is past the end, and getChildAt then returns null.
        return parent.getChildAt(parent.indexOfChild(view) + 1);
    }

    private static String visible(View view) {
        // INVISIBLE and GONE both print as hidden.
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}

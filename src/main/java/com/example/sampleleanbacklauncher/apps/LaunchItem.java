/*
 * Captures what the apps row needs about one resolved activity at construction: an explicit launch
 * intent, a label, an icon and a banner. All four are loaded once from the package manager and are
 * only read afterwards.
 */
package com.example.sampleleanbacklauncher.apps;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/** One installed app's TV launcher entry. */
public class LaunchItem {

    private final Intent intent;
    private final CharSequence label;
    private final Drawable icon;
    private final Drawable banner;

    public LaunchItem(PackageManager packageManager, ResolveInfo resolveInfo) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Naming the exact component makes the intent start only this activity; NEW_TASK lets it
        // start from a non-activity context such as a view's.
        intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setComponent(new ComponentName(activityInfo.packageName, activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        label = resolveInfo.loadLabel(packageManager);
        icon = resolveInfo.loadIcon(packageManager);
        // The activity's banner, else its app's, else null.
        banner = activityInfo.loadBanner(packageManager);
    }

    public CharSequence getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getBanner() {
        return banner;
    }

    /** The intent that starts this entry's activity. */
    public Intent getIntent() {
        return intent;
    }
}

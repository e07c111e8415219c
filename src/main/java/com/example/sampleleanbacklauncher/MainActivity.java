/*
 * Sets the main layout as the whole home screen when the activity is created; it keeps no state of
 * its own.
 */
package com.example.sampleleanbacklauncher;

import android.app.Activity;
import android.os.Bundle;

/** The home screen: the search row above the apps row. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}

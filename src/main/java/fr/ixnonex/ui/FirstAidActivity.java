/*
 * Shows first-aid content for the intent's alert id with the screen kept on. Unlike the alert
 * screen, it sets no secure flag and passes a missing id through as null instead of closing.
 */
package fr.ixnonex.ui;

import app.alert.ActivityContent;

import composeinternal.ComposableLambda;

import android.os.Bundle;
import android.view.WindowManager;

import activity.ComponentActivity;

import activitycompose.ContentSetter;

public final class FirstAidActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String alertId = getIntent().getStringExtra("alertId");
        ActivityContent descriptor = new ActivityContent(alertId, this, 1);
        ContentSetter.setContent(this, new ComposableLambda(-1980127501, descriptor, true));
    }
}

/*
 * Shows the alert screen for the alert id carried by the intent. The window stays awake and is
 * marked secure, which blocks screenshots and display on non-secure screens.
 */
package fr.ixnonex.ui;

import app.alert.AlertComposable;

import android.os.Bundle;
import android.view.WindowManager;

import activity.ComponentActivity;

import activitycompose.ContentSetter;

import composeinternal.ComposableLambda;

public final class AlertActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SECURE
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        String alertId = getIntent().getStringExtra("alertId");
        // Without an id there is nothing to show, so the activity closes before any content is
        // set.
        if (alertId == null) { finish(); return; }
        AlertComposable descriptor = new AlertComposable(alertId, this, 1);
        ContentSetter.setContent(this, new ComposableLambda(-1879472097, descriptor, true));
    }
}

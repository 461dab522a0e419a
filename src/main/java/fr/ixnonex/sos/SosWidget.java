/*
 * A widget provider whose periodic update reschedules the widget alarms through the state store
 * rather than drawing anything. A change to a widget's options redraws only that one widget.
 */
package fr.ixnonex.sos;

import app.widget.WidgetStateStore;

import kotlinrt.Intrinsics;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import widget.AlertWidgetUi;

public final class SosWidget extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context ctx, AppWidgetManager manager, int[] ids) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(ids, "ids");
        WidgetStateStore.scheduleAlarms(ctx);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(newOptions, "options");
        // The id is wrapped in a one-element array because updateWidgets takes a list of ids.
        int[] ids = { appWidgetId };
        AlertWidgetUi.updateWidgets(ctx, manager, ids);
    }
}

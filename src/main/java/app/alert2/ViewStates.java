/*
 * Returns the ViewState kept in a view's tag under a fixed id, creating and storing one on first
 * request.
 */
package app.alert2;

import android.view.View;

import pooling.ViewState;

public abstract class ViewStates {
    public static final ViewState getViewState(View view) {
        Object rootState = view.getTag(2131099717);
        if (rootState == null) {
            rootState = new ViewState();
            view.setTag(2131099717, rootState);
        }
        return (ViewState) rootState;
    }
}

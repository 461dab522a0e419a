/*
 * Single-method callback that receives each ActionEvent as it is dispatched.
 */
package app.alert2;

import events.ActionEvent;

public interface ActionCallback {
    void onEvent(ActionEvent actionEvent);
}

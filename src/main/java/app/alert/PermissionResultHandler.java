/*
 * Receives the outcome of a location-permission request or of saving a commune, and updates
 * Compose state in response. Kinds 0 and 1 take a map of permission results. If any entry is true
 * they launch a home-location job on the scope, HomeLocationUpdater2 for kind 0 and
 * HomeLocationUpdater for kind 1; otherwise they post a message that location is required. Kind 2,
 * built by the second constructor, takes the saved commune's name, sets enabledState to false,
 * reports the name and launches a state reload.
 */
package app.alert;

import android.content.Context;

import java.util.Collection;
import java.util.Map;

import app.commune.AlertSettings;
import core.UnitValue;
import coroutines.Launcher;
import functions.ActionFn1;
import runtime.MutableState;
import scopes.CoroutineScope;

public final class PermissionResultHandler implements ActionFn1 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Typed as Object because kinds 0 and 1 store an AlertSettings here while kind 2 stores a
     * MutableState; invoke casts it per kind.
     */
    public final Object state;
    public final MutableState enabledState;
    public final MutableState messageState;
    public final MutableState resultState;

        public PermissionResultHandler(int kind,
                                       MutableState enabledState,
                                       MutableState messageState,
                                       MutableState resultState,
                                       Context context,
                                       CoroutineScope scope,
                                       AlertSettings state) {
            this.kind = kind;
            this.scope = scope;
            this.context = context;
            this.state = state;
            this.enabledState = enabledState;
            this.messageState = messageState;
            this.resultState = resultState;
        }

        /**
         * Fixes kind 2, the commune-name branch of invoke.
         */
        public PermissionResultHandler(CoroutineScope scope,
                                       MutableState enabledState,
                                       MutableState messageState,
                                       MutableState resultState,
                                       Context context,
                                       MutableState state) {
            this.kind = 2;
            this.scope = scope;
            this.enabledState = enabledState;
            this.messageState = messageState;
            this.resultState = resultState;
            this.context = context;
            this.state = state;
        }

        @Override
        public final Object invoke(Object result) {
          switch (this.kind) {
            case 0 -> {
              Map granted = (Map) result;
              Iterable values = granted.values();
              // Map.values() is a Collection, so this reduces to a non-empty check, and an empty
              // map falls straight through to the message below.
              boolean complete = !(values instanceof Collection)
                      || !((Collection<?>) values).isEmpty();
              if (complete) {
                // Continue as soon as any permission was granted.
                for (Object value : values) {
                  // Example: the map {fine: false, coarse: true} reaches the true entry and
                  // launches the update, while {fine: false} finishes the loop and shows the
                  // message.
                  if ((Boolean) value) {
                    var scope = this.scope;
                    var location = this.messageState;
                    var context2 = this.context;
                    var state2 = (AlertSettings) this.state;
                    var task =
                            new HomeLocationUpdater2(
                                    context2, state2, this.enabledState, location, this.resultState, null);
                    Launcher.launch(scope, null, null, task, 3);
                    return UnitValue.INSTANCE;
                  }
                }
              }
              this.messageState.setValue(
                      "La localisation est nécessaire pour définir votre secteur.");
              return UnitValue.INSTANCE;
            }
            // Same flow as kind 0; only the job class launched differs.
            case 1 -> {
              Map granted = (Map) result;
              Iterable values = granted.values();
              boolean complete = !(values instanceof Collection)
                      || !((Collection<?>) values).isEmpty();
              if (complete) {
                for (Object value : values) {
                  if ((Boolean) value) {
                    var scope = this.scope;
                    var location = this.messageState;
                    var context2 = this.context;
                    var state2 = (AlertSettings) this.state;
                    var task =
                            new HomeLocationUpdater(
                                    context2, state2, this.enabledState, location, this.resultState, null);
                    Launcher.launch(scope, null, null, task, 3);
                    return UnitValue.INSTANCE;
                  }
                }
              }
              this.messageState.setValue(
                      "La localisation est nécessaire pour définir votre secteur.");
              return UnitValue.INSTANCE;
            }
            default -> {
              String name = (String) result;
              this.enabledState.setValue(Boolean.FALSE);
              // For a name N the message reads "Commune enregistrée : N."; resultState is then
              // cleared to null before the reload is launched.
              String text = "Commune enregistrée : " + name + ".";
              this.messageState.setValue(text);
              this.resultState.setValue(null);
              var state2 = (MutableState) this.state;
              var context2 = this.context;
              // The reload job gets the context and the MutableState stored in state for this
              // kind.
              var task = new LoadStateLambda(context2, state2, null);
              Launcher.launch(this.scope, null, null, task, 3);
              return UnitValue.INSTANCE;
            }
          }
        }
}

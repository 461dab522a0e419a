/*
 * Stores the arguments of a settings composable so it can be called again as a two-argument
 * function. invoke casts the first argument to a Composer and does not read the second. It then
 * passes the stored state, handler, action and flags to either the phone check screen or the
 * commune editor dialog, depending on kind.
 */
package app.alert;

import app.alert2.CommuneScreens;
import app.alert2.SettingsScreens;
import app.commune.AlertSettings;
import core.UnitValue;
import functions.ActionFn1;
import functions.ActionFn2;
import functions.Callback;
import runtime.ComposeHelpers;
import runtime.Composer;

/**
 * Composable wrapper. kind 0 renders the readiness checklist, 1 the commune section, and any other
 * kind the readiness checklist too (a relative's phone is checked on the same screen).
 */
public final class ActionLambda implements functions.Function2 {
        public final int kind;
        public final AlertSettings state;
        public final Callback handler;
        public final ActionFn1 action;
        /**
         * Changed-flags word captured with the other arguments; invoke sets its lowest bit before
         * handing it on.
         */
        public final int flags;

        public ActionLambda(AlertSettings state, Callback handler, ActionFn1 action, int flags, int kind)
        {
            this.kind = kind;
            this.state = state;
            this.handler = handler;
            this.action = action;
            this.flags = flags;
         }

        /**
         * The argument order differs from the other constructor, and kind is fixed to 1, so an
         * instance built here always shows the commune editor dialog.
         */
        public ActionLambda(AlertSettings state, ActionFn1 action, Callback handler, int flags)
        {
            kind = 1;
            this.state = state;
            this.action = action;
            this.handler = handler;
            this.flags = flags;
         }

        @Override
        public final Object invoke(Object receiver, Object changed) {
          final Composer composer = (Composer) receiver;
          switch(this.kind) {
            case 0: {
              final int changedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
              SettingsScreens.PhoneCheckScreen(this.state, this.handler, this.action, composer, changedFlags);
              return UnitValue.INSTANCE;
            }
            case 1: {
              final int changedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
              // The commune dialog takes the same values in a different parameter order, with the
              // composer cast to G.o_2.
              CommuneScreens.CommuneEditorDialog(changedFlags, (G.o_2) composer, this.handler, this.action, this.state);
              return UnitValue.INSTANCE;
            }
            default: {
              final int changedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
              SettingsScreens.PhoneCheckScreen(this.state, this.handler, this.action, composer, changedFlags);
              return UnitValue.INSTANCE;
            }
          }
      }
}

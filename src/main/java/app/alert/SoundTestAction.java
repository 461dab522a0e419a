/*
 * Runs one of four sound checks for the alert settings when invoked, with mode picking the branch.
 * Modes 0 and 2 and the default branch resolve the alert level through
 * AlertNotifications.fromCode, then call AlertSounds2.play with the sound taken from the settings.
 * A null result puts a message into a state holder; a returned sound leads to a playback task
 * whose handle is stored. Mode 1 instead hands a new scanner-options object and all the states to
 * a SoundCheckTask. The three state holders change role from mode to mode, so callers must pass
 * them in the order that their mode expects.
 */
package app.alert;

import android.content.Context;

import java.util.ArrayList;

import app.commune.AlertSettings;
import app.alert2.NotificationScreens;
import alert.AlertInfo2;
import alert.AlertNotifications;
import alert.AlertSounds2;
import alert.PlayingSound;

public final class SoundTestAction implements functions.Callback {
   /**
    * 0, 1 and 2 pick their own branch; any other value picks the branch that stops or starts a
    * level test.
    */
   public final int mode;
   public final AlertSettings settings;
   public final Context context;
   public final i4.e_2 scope;
   public final G.b0_2 soundState;
   public final G.b0_2 messageState;
   public final G.b0_2 statusState;

   /**
    * Takes the mode explicitly. Here the state arguments come before the context, the scope and
    * the settings.
    */
   public SoundTestAction(int mode, G.b0_2 soundState, G.b0_2 messageState, G.b0_2 statusState, Context context, i4.e_2 scope, AlertSettings settings) {
      this.mode = mode;
      this.settings = settings;
      this.context = context;
      this.scope = scope;
      this.soundState = soundState;
      this.messageState = messageState;
      this.statusState = statusState;
   }

   /**
    * Always sets mode to 1, the SoundCheckTask branch, and takes the scope, the context and the
    * settings first.
    */
   public SoundTestAction(i4.e_2 scope, Context context, AlertSettings settings, G.b0_2 soundState, G.b0_2 messageState, G.b0_2 statusState) {
      this.scope = scope;
      this.context = context;
      this.settings = settings;
      this.soundState = soundState;
      this.messageState = messageState;
      this.statusState = statusState;
      this.mode = 1;
   }

   @Override
   public final Object invoke() {
      String vibrationOnly = "Votre r\u00e9glage actuel : vibration seulement, sans son.";
      i4.e_2 scope = this.scope;
      AlertSettings settings = this.settings;
      G.b0_2 statusState = this.statusState;
      G.b0_2 messageState = this.messageState;
      Context context = this.context;
      G.b0_2 soundState = this.soundState;
      G3.p_2 unit = G3.p_2.a;
      switch(this.mode) {
      case 0: {
         // The earlier text is cleared first, so it does not remain after a sound starts.
         soundState.setValue(null);
         AlertNotifications companion = AlertNotifications.INSTANCE;
         int level = settings.getAlertLevel();
         companion.getClass();
         AlertInfo2 alertMode = AlertNotifications.fromCode(level);
         ArrayList sounds = AlertSounds2.sounds;
         PlayingSound sound = AlertSounds2.play(context, alertMode, AlertSettings.resolveAlertSound(settings), null);
         // A null sound means nothing plays. The NOTIFICATION level gets the vibration-only text
         // and every other level gets the silent-phone text, both written to soundState.
         if(sound == null) {
            soundState.setValue(alertMode != AlertInfo2.NOTIFICATION
                  ? "T\u00e9l\u00e9phone en silencieux : avec votre r\u00e9glage actuel, rien ne sonne. Changez-le dans R\u00e9glages \u2192 Sonnerie."
                  : vibrationOnly);
         } else {
            // In this mode messageState holds the PlayingSound. statusState holds what d4.y_2.t
            // returns for a PlaybackTask, which receives both holders.
            messageState.setValue(sound);
            statusState.setValue(d4.y_2.t(scope, null, null, new PlaybackTask(context, statusState, messageState, null), 3));
         }
         return unit;
      }
      case 1: {
         // Fresh scanner options are built for each scan, so they are never shared between two runs.
         com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions buffer = new com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions.Builder().build();
         d4.y_2.t(scope, null, null, new SoundCheckTask(context, buffer, scope, settings, soundState, messageState, statusState, null), 3);
         return unit;
      }
      // Same flow as mode 0, except that the silent text has a shorter settings hint and the task
      // is a TestPlaybackTask.
      case 2: {
         soundState.setValue(null);
         AlertNotifications companion = AlertNotifications.INSTANCE;
         int level = settings.getAlertLevel();
         companion.getClass();
         AlertInfo2 alertMode = AlertNotifications.fromCode(level);
         ArrayList sounds = AlertSounds2.sounds;
         PlayingSound sound = AlertSounds2.play(context, alertMode, AlertSettings.resolveAlertSound(settings), null);
         if(sound == null) {
            soundState.setValue(alertMode != AlertInfo2.NOTIFICATION
                  ? "T\u00e9l\u00e9phone en silencieux : avec votre r\u00e9glage actuel, rien ne sonne. Changez-le dans Sonnerie."
                  : vibrationOnly);
         } else {
            messageState.setValue(sound);
            statusState.setValue(d4.y_2.t(scope, null, null, new TestPlaybackTask(context, statusState, messageState, null), 3));
         }
         return unit;
      }
      default:
         // A sound already playing is stopped; otherwise a new test starts
         if((PlayingSound)soundState.getValue() != null) {
            NotificationScreens.stopSound(context, messageState, soundState);
         } else {
            // In this branch statusState holds the error text, and it is cleared before each new
            // try.
            statusState.setValue(null);
            AlertNotifications companion = AlertNotifications.INSTANCE;
            int level = settings.getAlertLevel();
            companion.getClass();
            AlertInfo2 alertMode = AlertNotifications.fromCode(level);
            ArrayList sounds = AlertSounds2.sounds;
            PlayingSound sound = AlertSounds2.play(context, alertMode, AlertSettings.resolveAlertSound(settings), null);
            if(sound == null) {
               // The level test is the reverse of modes 0 and 2. NOTIFICATION gets the no-sound
               // level text, and any other level gets the silent or do-not-disturb text.
               statusState.setValue(alertMode == AlertInfo2.NOTIFICATION
                     ? "Votre niveau est r\u00e9gl\u00e9 sur \u00ab Notification \u00bb, sans son. Modifiez-le dans R\u00e9glages \u2192 Sonnerie pour entendre l'essai."
                     : "T\u00e9l\u00e9phone en silencieux ou \u00ab Ne pas d\u00e9ranger \u00bb : le niveau 2 reste muet.");
            } else {
               soundState.setValue(sound);
               // messageState receives the d4.y_2.t result for the LevelPlaybackTask, unlike modes
               // 0 and 2, where statusState holds it.
               messageState.setValue(d4.y_2.t(scope, null, null, new LevelPlaybackTask(context, messageState, soundState, null), 3));
            }
         }
         return unit;
      }
   }
}

/*
 * Fills a card column according to the terms state in conditions, and ends with any text held in
 * messageState. An Accept with a version shows a checkbox bound to acceptedState and a confirm
 * button that runs a LaunchCoroutineAction. An AlertInfo announces upcoming terms and offers a
 * ContextActions button. It then shows one of three things: an update hint, a button built on
 * updateState, or the same checkbox with a MultiActionTask confirm. TermsStatus.INSTANCE adds
 * nothing before the message. Each action object is kept between passes and rebuilt when a checked
 * input changes. messageState goes to both confirm tasks and is read at the end.
 */
package app.alert;

import android.content.Context;

import java.util.List;

import app.commune.Accept;
import app.commune.AlertInfo;
import app.commune.AlertSettings;
import app.commune.AlertState;
import app.commune.TermsKt;
import app.commune.TermsStatus;
import app.alert2.TermsScreens;

public final class TermsCardContent implements T3.f_2 {
   public final AlertState conditions;
   public final Context context;
   public final i4.e_2 scope;
   public final AlertSettings settings;
   public final G.b0_2 acceptedState;
   public final G.b0_2 messageState;
   /**
    * While false, the AlertInfo branch shows only a button built on StateAction kind 19. While
    * true, it shows the checkbox and the confirm button.
    */
   public final G.b0_2 updateState;

   public TermsCardContent(AlertState conditions, Context context, i4.e_2 scope, AlertSettings settings, G.b0_2 acceptedState, G.b0_2 messageState, G.b0_2 updateState) {
      this.conditions = conditions;
      this.context = context;
      this.scope = scope;
      this.settings = settings;
      this.acceptedState = acceptedState;
      this.messageState = messageState;
      this.updateState = updateState;
   }

   @Override
   public final Object d(Object columnArg, Object composerArg, Object changedArg) {
      r.s_2 column = (r.s_2)columnArg;
      G.o_2 composer = (G.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      U3.i_2.e(column, "$this$Card");
      // The mask here is 0x11. Drawing is skipped through composer.P() only when those bits equal
      // 16 (bit 4 set, bit 0 clear) and composer.C() is true.
      if((changed & 0x11) == 16 && composer.C()) {
         composer.P();
      } else {
         // Column node with 12 padding and 4 spacing
         S.o_2 padded = androidx.compose.foundation.layout.b_2.f(S.l_2.a, 12);
         r.r_2 measurePolicy = r.p_2.a(r.i_2.g(4), S.b_2.r, composer, 6);
         int keyHash = composer.N;
         G.m0_2 locals = composer.m();
         S.o_2 modifier = S.a_2.d(composer, padded);
         r0.j_2.d.getClass();
         r0.n_2 factory = r0.i_2.b;
         composer.X();
         // After composer.X(), composer.M picks between composer.l(factory) and composer.g0().
         if(composer.M) {
            composer.l(factory);
         } else {
            composer.g0();
         }

         G.d_2.R(composer, r0.i_2.e, measurePolicy);
         G.d_2.R(composer, r0.i_2.d, locals);
         r0.h_2 setKeyHash = r0.i_2.f;
         // KeyHashes.update runs when composer.M is true or when the value from L() differs from
         // keyHash.
         if(composer.M || !U3.i_2.a(composer.L(), keyHash)) {
            KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
         }

         G.d_2.R(composer, r0.i_2.c, modifier);
         AlertState conditions = this.conditions;
         // On every path below, each U(key) is closed by a q(false), including the path that
         // throws. A new branch must keep these pairs matched.
         boolean isAccept = conditions instanceof Accept;
         G.V_2 empty = G.k_2.a;
         i4.e_2 scope = this.scope;
         Context context = this.context;
         AlertSettings settings = this.settings;
         G.b0_2 acceptedState = this.acceptedState;
         G.b0_2 messageState = this.messageState;
         if(isAccept) {
            composer.U(-802162682);
            D.k1_2.b("Conditions d'utilisation", null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            G.V0_2 typographyKey = D.r1_2.a;
            D.k1_2.b("Pour continuer \u00e0 utiliser Alerte Voisins, merci de lire et d'accepter les conditions.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2)composer.k(typographyKey)).l, composer, 6, 0, 65534);
            String version = ((Accept)conditions).version;
            // A null version leaves only the update hint, because LaunchCoroutineAction needs a
            // version; no checkbox or button is drawn.
            if(version == null) {
               composer.U(-801863315);
               D.k1_2.b("Pour les accepter, mettez l'application \u00e0 jour.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2)composer.k(typographyKey)).l, composer, 6, 0, 65534);
               composer.q(false);
            } else {
               composer.U(-801741361);
               boolean accepted = (Boolean)acceptedState.getValue();
               composer.U(-441503215);
               Object setter = composer.L();
               G.b0_2 checkedState;
               // The StateUpdateCallback is created only when L() returns G.k_2.a, because
               // acceptedState is not checked. checkedState points at acceptedState on both paths.
               if(setter == empty) {
                  setter = new StateUpdateCallback(checkedState = acceptedState, 0);
                  composer.d0(setter);
               } else {
                  checkedState = acceptedState;
               }

               T3.c_2 onCheckedChange = (T3.c_2)setter;
               composer.q(false);
               TermsScreens.TermsScreen(context, accepted, onCheckedChange, null, null, composer, 28032);
               // The confirm button is enabled only while acceptedState holds true.
               boolean enabled = (Boolean)checkedState.getValue();
               composer.U(-441500336);
               // Scope, settings and version are checked. messageState is not, so a change to it
               // alone does not rebuild the action.
               boolean inputsChanged = composer.h(scope) | composer.h(settings) | composer.f(version);
               Object action = composer.L();
               if(inputsChanged || action == empty) {
                  action = new LaunchCoroutineAction(version, scope, settings, messageState);
                  composer.d0(action);
               }

               T3.a_2 onClick = (T3.a_2)action;
               composer.q(false);
               D.N0_2.g(onClick, null, enabled, null, null, null, null, null, null, AlertComposables2.contactLambda, composer, 805306368, 506);
               composer.q(false);
            }

            composer.q(false);
         } else if(conditions instanceof AlertInfo) {
            composer.U(-801454704);
            List items = TermsKt.versions;
            AlertInfo info = (AlertInfo)conditions;
            // The heading comes from the date of info.upcoming. The summary below it appears only
            // when getChangeSummary returns non-null for that version.
            D.k1_2.b(TermsKt.formatCguChangeMessage(info.upcoming.date), null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            String description = TermsKt.getChangeSummary(info.upcoming.version);
            composer.U(-441491425);
            if(description != null) {
               D.k1_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2)composer.k(D.r1_2.a)).l, composer, 0, 0, 65534);
            }

            composer.q(false);
            G.V0_2 typographyKey = D.r1_2.a;
            D.k1_2.b("Si vous les refusez, vous pouvez supprimer votre compte : \u00ab Supprimer mon compte \u00bb, en bas de cet \u00e9cran.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2)composer.k(typographyKey)).l, composer, 6, 0, 65534);
            composer.U(-441485160);
            // The kind-8 ContextActions is rebuilt when the context or conditions change, so a new
            // upcoming entry gets a new action.
            boolean inputsChanged = composer.h(context) | composer.h(conditions);
            Object action = composer.L();
            if(inputsChanged || action == empty) {
               action = new ContextActions(context, info.upcoming, 8);
               composer.d0(action);
            }

            T3.a_2 onClick = (T3.a_2)action;
            composer.q(false);
            D.N0_2.g(onClick, null, false, null, null, null, null, null, null, AlertComposables2.smsLambda, composer, 805306368, 510);
            // When canAccept is false, only the update hint follows and updateState is not read.
            if(!info.canAccept) {
               composer.U(-441480347);
               D.k1_2.b("Pour les accepter, mettez l'application \u00e0 jour.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2)composer.k(typographyKey)).l, composer, 6, 0, 65534);
               composer.q(false);
            } else {
               G.b0_2 updateState = this.updateState;
               // Two steps: while updateState is false, only the StateAction kind 19 button is
               // drawn; once it is true, the checkbox and confirm button replace that button.
               if(!(Boolean)updateState.getValue()) {
                  composer.U(-441477149);
                  composer.U(-441476526);
                  Object showAction = composer.L();
                  if(showAction == empty) {
                     showAction = new StateAction(updateState, 19);
                     composer.d0(showAction);
                  }

                  T3.a_2 onShow = (T3.a_2)showAction;
                  composer.q(false);
                  D.N0_2.g(onShow, null, false, null, null, null, null, null, null, AlertComposables2.communeLambda, composer, 805306374, 510);
                  composer.q(false);
               } else {
                  composer.U(-800788049);
                  boolean accepted = (Boolean)acceptedState.getValue();
                  composer.U(-441472367);
                  Object setter = composer.L();
                  G.b0_2 checkedState;
                  if(setter == empty) {
                     // Same checkbox wiring as in the Accept branch, with StateUpdateCallback kind
                     // 1 instead of kind 0.
                     setter = new StateUpdateCallback(checkedState = acceptedState, 1);
                     composer.d0(setter);
                  } else {
                     checkedState = acceptedState;
                  }

                  T3.c_2 onCheckedChange = (T3.c_2)setter;
                  composer.q(false);
                  TermsScreens.TermsScreen(context, accepted, onCheckedChange, null, null, composer, 28032);
                  boolean enabled = (Boolean)checkedState.getValue();
                  composer.U(-441469340);
                  // conditions is checked instead of a version string, because MultiActionTask
                  // takes conditions itself.
                  boolean confirmChanged = composer.h(scope) | composer.h(settings) | composer.h(conditions);
                  Object confirmAction = composer.L();
                  if(confirmChanged || confirmAction == empty) {
                     confirmAction = new MultiActionTask(conditions, scope, settings, messageState);
                     composer.d0(confirmAction);
                  }

                  T3.a_2 onConfirm = (T3.a_2)confirmAction;
                  composer.q(false);
                  D.N0_2.g(onConfirm, null, enabled, null, null, null, null, null, null, AlertComposables2.coordinatorLambda, composer, 805306368, 506);
                  composer.q(false);
               }
            }

            composer.q(false);
         } else {
            // Any conditions other than Accept, AlertInfo or TermsStatus.INSTANCE throws G3.d_2
            // after closing its U/q pair.
            if(!U3.i_2.a(conditions, TermsStatus.INSTANCE)) {
               composer.U(-441518818);
               composer.q(false);
               throw new G3.d_2();
            }

            composer.U(-441463993);
            composer.q(false);
         }

         // Runs after every branch that does not throw, so a non-null messageState is shown under
         // all three layouts.
         String message = (String)messageState.getValue();
         composer.U(-441462724);
         if(message != null) {
            // The text is drawn with the w field of the D.P_2 read through composer.k(D.S_2.a).
            D.k1_2.b(message, null, ((D.P_2)composer.k(D.S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         }

         composer.q(false);
         // The single q(true) comes last, after every q(false) pair inside the column.
         composer.q(true);
      }

      return G3.p_2.a;
   }
}

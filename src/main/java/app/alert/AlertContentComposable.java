/*
 * Draws one of four alert-related content blocks into the composer passed to f. The kind field
 * chooses the block and model supplies its data. Kind 0 shows a Reason's label. Kind 1 and the
 * default kind build a padded column of four texts for an AlertInfo or a ProcheAlert. Kind 2 shows
 * the terms sentence, then two clickable entries whose actions are built from a Context and cached
 * in the composer. Every block is skipped when the changed bits and the composer allow it, and f
 * returns the shared unit value in every case.
 */
package app.alert;

import android.content.Context;

import alert.AlertInfo;
import app.alert2.FloatPacking;
import app.commune.ProcheAlert;
import app.commune.ProcheManager;
import app.commune.Reason;

public final class AlertContentComposable implements T3.e_2 {
   /**
    * Chooses the branch in f: 0 expects a Reason as model, 1 an AlertInfo, 2 a Context and any
    * other value a ProcheAlert; a mismatch fails at the cast.
    */
   public final int kind;
   public final Object model;

   public AlertContentComposable(Object model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      String duressTitle = "ALERTE SOUS CONTRAINTE";
      G3.p_2 unit = G3.p_2.a;
      Object model = this.model;
      switch(this.kind) {
      case 0: {
         G.o_2 composer = (G.o_2)composerArg;
         // Skips when the inputs did not change and the composer allows skipping.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            // Only the label and a size from FloatPacking.packInt(18) are set; every other
            // argument keeps its zero or null value.
            D.k1_2.b(((Reason)model).label, null, 0L, FloatPacking.packInt(18), null, null, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, null, composer, 3072, 0, 131062);
         }
         return unit;
      }
      case 1: {
         G.o_2 composer = (G.o_2)composerArg;
         // Worked example: changedArg 6 gives 6 & 3 = 2, so P runs when C also returns true;
         // changedArg 3 gives 3, which is not 2, so the content is drawn.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            S.l_2 companion = S.l_2.a;
            S.o_2 padded = androidx.compose.foundation.layout.b_2.f(companion, 16);
            r.r_2 policy = r.p_2.a(r.i_2.g(2), S.b_2.r, composer, 6);
            // keyHash is read before the node starts; it is written through
            // StringTemplates.setupNode when M is set or when the value read back by L differs
            // from it.
            int keyHash = composer.N;
            G.m0_2 locals = composer.m();
            S.o_2 materialized = S.a_2.d(composer, padded);
            r0.j_2.d.getClass();
            r0.n_2 factory = r0.i_2.b;
            // X opens the node that q(true) closes at the end of this branch, so everything drawn
            // between them belongs to this column; M picks l with factory or g0.
            composer.X();
            if (composer.M) {
               composer.l(factory);
            } else {
               composer.g0();
            }
            // Policy, locals, key hash and then the materialized modifier are written in this
            // order; case 2 and the default case repeat the same sequence.
            G.d_2.R(composer, r0.i_2.e, policy);
            G.d_2.R(composer, r0.i_2.d, locals);
            r0.h_2 hashSetter = r0.i_2.f;
            if (composer.M || !U3.i_2.a(composer.L(), keyHash)) {
               StringTemplates.setupNode(keyHash, composer, keyHash, hashSetter);
            }
            G.d_2.R(composer, r0.i_2.c, materialized);
            AlertInfo info = (AlertInfo)model;
            // A true duress flag gives "ALERTE SOUS CONTRAINTE", a false one "ALERTE EN COURS".
            String title = !info.duress ? "ALERTE EN COURS" : duressTitle;
            long titleSize = FloatPacking.packInt(14);
            F0.l_2 weight = F0.l_2.l;
            D.k1_2.b(title, null, 0L, titleSize, null, weight, null, FloatPacking.packInt(1), null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 12782592, 0, 130902);
            // The sender name is joined directly to the fixed suffix, so a sender "Voisin" reads
            // "Voisin signale une urgence".
            D.k1_2.b(info.senderName.concat(" signale une urgence"), null, 0L, FloatPacking.packInt(22), null, F0.l_2.m, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            D.k1_2.b(info.typeLabelWithPlace(), null, 0L, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, null, composer, 3072, 0, 131062);
            long hintSize = FloatPacking.packInt(15);
            // The final line is a fixed hint, drawn in the same weight as the title, with a
            // separate padding modifier built from companion.
            D.k1_2.b("Touchez pour voir quoi faire",
                  androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 6, 0.0F, 0.0F, 13), 0L, hintSize, null, weight,
                  null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
            composer.q(true);
         }
         return unit;
      }
      case 2: {
         G.o_2 composer = (G.o_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            // The terms sentence is drawn first, with no size or weight set, before the node that
            // holds the two entries is opened.
            D.k1_2.b("J'ai lu et j'accepte les conditions d'utilisation et la politique de confidentialit\u00e9.",
                  null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                  0, 131070);
            r.e_2 spacing = r.i_2.g(4);
            S.l_2 companion = S.l_2.a;
            r.J_2 policy = r.I_2.a(spacing, S.b_2.p, composer, 6);
            int keyHash = composer.N;
            G.m0_2 locals = composer.m();
            S.o_2 materialized = S.a_2.d(composer, companion);
            r0.j_2.d.getClass();
            r0.n_2 factory = r0.i_2.b;
            composer.X();
            if (composer.M) {
               composer.l(factory);
            } else {
               composer.g0();
            }
            G.d_2.R(composer, r0.i_2.e, policy);
            G.d_2.R(composer, r0.i_2.d, locals);
            r0.h_2 hashSetter = r0.i_2.f;
            if (composer.M || !U3.i_2.a(composer.L(), keyHash)) {
               StringTemplates.setupNode(keyHash, composer, keyHash, hashSetter);
            }
            G.d_2.R(composer, r0.i_2.c, materialized);
            // U and q(false) bracket each lookup, so the two cached actions are read and written
            // separately.
            composer.U(-1841187245);
            Context context = (Context)model;
            // A new SettingsIntentAction is built and stored with d0 only when h reports that the
            // context changed or L returns the empty marker; otherwise the stored action is
            // reused.
            boolean firstChanged = composer.h(context);
            Object firstAction = composer.L();
            G.V_2 empty = G.k_2.a;
            if (firstChanged || firstAction == empty) {
               firstAction = new SettingsIntentAction(context, 9);
               composer.d0(firstAction);
            }
            T3.a_2 onFirstClick = (T3.a_2)firstAction;
            composer.q(false);
            // The first entry uses the action built with 9 and infoBoxLambda as content; the
            // second uses the action built with 10 and cardLambda.
            D.N0_2.g(onFirstClick, null, false, null, null, null, null, null, null, AlertComposables2.infoBoxLambda, composer, 805306368, 510);
            composer.U(-1841184233);
            boolean secondChanged = composer.h(context);
            Object secondAction = composer.L();
            if (secondChanged || secondAction == empty) {
               secondAction = new SettingsIntentAction(context, 10);
               composer.d0(secondAction);
            }
            T3.a_2 onSecondClick = (T3.a_2)secondAction;
            composer.q(false);
            D.N0_2.g(onSecondClick, null, false, null, null, null, null, null, null, AlertComposables2.cardLambda, composer, 805306368, 510);
            // Closes the node opened by X before the two entries.
            composer.q(true);
         }
         return unit;
      }
      default: {
         G.o_2 composer = (G.o_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            S.l_2 companion = S.l_2.a;
            S.o_2 padded = androidx.compose.foundation.layout.b_2.f(companion, 16);
            r.r_2 policy = r.p_2.a(r.i_2.g(2), S.b_2.r, composer, 6);
            int keyHash = composer.N;
            G.m0_2 locals = composer.m();
            S.o_2 materialized = S.a_2.d(composer, padded);
            r0.j_2.d.getClass();
            r0.n_2 factory = r0.i_2.b;
            composer.X();
            if (composer.M) {
               composer.l(factory);
            } else {
               composer.g0();
            }
            G.d_2.R(composer, r0.i_2.e, policy);
            G.d_2.R(composer, r0.i_2.d, locals);
            r0.h_2 hashSetter = r0.i_2.f;
            if (composer.M || !U3.i_2.a(composer.L(), keyHash)) {
               StringTemplates.setupNode(keyHash, composer, keyHash, hashSetter);
            }
            G.d_2.R(composer, r0.i_2.c, materialized);
            ProcheAlert alert = (ProcheAlert)model;
            // Same layout as kind 1, but for a ProcheAlert: only the non-duress title differs, and
            // the third line comes from fullLabel instead of typeLabelWithPlace.
            String title = !alert.duress ? "ALERTE D'UN PROCHE" : duressTitle;
            long titleSize = FloatPacking.packInt(14);
            F0.l_2 weight = F0.l_2.l;
            D.k1_2.b(title, null, 0L, titleSize, null, weight, null, FloatPacking.packInt(1), null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 12782592, 0, 130902);
            ProcheManager manager = ProcheManager.INSTANCE;
            D.k1_2.b(alert.senderName.concat(" signale une urgence"), null, 0L, FloatPacking.packInt(22), null, F0.l_2.m, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
            D.k1_2.b(alert.fullLabel(), null, 0L, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, null, composer, 3072, 0, 131062);
            long hintSize = FloatPacking.packInt(15);
            D.k1_2.b("Touchez pour voir quoi faire",
                  androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 6, 0.0F, 0.0F, 13), 0L, hintSize, null, weight,
                  null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
            composer.q(true);
         }
         return unit;
      }
      }
   }
}

/*
 * Supplies the inner content for the onboarding screen's buttons and info boxes as thirty shared
 * instances of one class, each fixed to an index from 0 to 29. A caller hands one of these
 * instances to a button or info box, which later calls invoke with a receiver scope, a composer
 * and an int-valued flag argument. invoke switches on the index and casts the receiver to K_2 for
 * button labels or to s_2 for info boxes. It then calls Intrinsics.e on the receiver, and either
 * calls composer.P() or passes one or more French strings to k1_2.b. The only per-instance state
 * is the final index, so a given instance takes the same branch on every call and can be reused
 * freely.
 */
package app.alert;

import D.k1_2;
import F0.l_2;
import G.o_2;
import G3.Unit;
import T3.Function3;
import U3.Intrinsics;
import r.K_2;
import r.s_2;
import app.alert2.j4;
import java.util.Iterator;

// Composable content lambdas for the onboarding buttons and info boxes, selected by index.
public final class OnboardingComposables implements functions.ThreeArgFunction {
   /**
    * Each constant's branch is chosen only by the number passed here, not by its field name.
    * Renumbering a constant silently swaps its content. choisirCommuneOutlinedButton, with index
    * 29, has no explicit case and is served by the default branch.
    */
   public static final OnboardingComposables plusTardTextButton = new OnboardingComposables(0);
   public static final OnboardingComposables passerReglageTextButton = new OnboardingComposables(1);
   public static final OnboardingComposables sosDiscretInfoBox = new OnboardingComposables(2);
   public static final OnboardingComposables raccourcisInfoBox = new OnboardingComposables(3);
   public static final OnboardingComposables deuxCodesInfoBox = new OnboardingComposables(4);
   public static final OnboardingComposables toutVaBienTextButton = new OnboardingComposables(5);
   public static final OnboardingComposables erreurTextButton = new OnboardingComposables(6);
   public static final OnboardingComposables continuerButton = new OnboardingComposables(7);
   public static final OnboardingComposables plusTardSimpleTextButton = new OnboardingComposables(8);
   public static final OnboardingComposables reglerButton = new OnboardingComposables(9);
   public static final OnboardingComposables faireConnaitreInfoBox = new OnboardingComposables(10);
   public static final OnboardingComposables lireCguTextButton = new OnboardingComposables(11);
   public static final OnboardingComposables envoyerSanteTextButton = new OnboardingComposables(12);
   public static final OnboardingComposables sansPreciserTextButton = new OnboardingComposables(13);
   public static final OnboardingComposables conditionsUtilisationTextButton = new OnboardingComposables(14);
   public static final OnboardingComposables confidentialiteTextButton = new OnboardingComposables(15);
   public static final OnboardingComposables confidentialiteFooterTextButton = new OnboardingComposables(16);
   public static final OnboardingComposables accepterTextButton = new OnboardingComposables(17);
   public static final OnboardingComposables lireNouvellesConditionsTextButton = new OnboardingComposables(18);
   public static final OnboardingComposables accepterMaintenantTextButton = new OnboardingComposables(19);
   public static final OnboardingComposables accepterSecondTextButton = new OnboardingComposables(20);
   public static final OnboardingComposables jyVaisTextButton = new OnboardingComposables(21);
   public static final OnboardingComposables annulerTextButton = new OnboardingComposables(22);
   public static final OnboardingComposables choisirCommuneButton = new OnboardingComposables(23);
   public static final OnboardingComposables enregistrerTextButton = new OnboardingComposables(24);
   public static final OnboardingComposables annulerSecondTextButton = new OnboardingComposables(25);
   public static final OnboardingComposables annulerThirdTextButton = new OnboardingComposables(26);
   public static final OnboardingComposables chercherOutlinedButton = new OnboardingComposables(27);
   public static final OnboardingComposables plusTardLaterTextButton = new OnboardingComposables(28);
   public static final OnboardingComposables choisirCommuneOutlinedButton = new OnboardingComposables(29);
   // Selects which content the instance renders.
   public final int index;


   /**
    * Any int is accepted without a check. Values outside 0 to 28, including negatives, do not
    * fail: they reach the default branch and produce the outlined "Choisir ma commune" content.
    */
   public OnboardingComposables(int index) {
      this.index = index;
   }

   /**
    * Every branch follows the same steps: cast the three arguments, call Intrinsics.e on the
    * receiver, test the flag bits, then either call composer.P() or call k1_2.b. Only the receiver
    * type, the scope label and the strings and arguments given to k1_2.b differ between branches.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Cases 0 to 28 are listed explicitly, and index 29 and any other value fall to default. A
      // new constant needs either a new case here or content that matches the default branch.
      switch(this.index) {
      case 0: {
         // The receiver must be a K_2 in this case. Any other type throws ClassCastException
         // before anything is passed to k1_2.b.
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         // The third argument must be a non-null Number. A null throws NullPointerException on
         // intValue(), and a non-Number throws ClassCastException.
         int changed = ((Number)changedArg).intValue();
         // The string names the scope the content is written for; button branches use TextButton,
         // Button or OutlinedButton here, and info box branches use InfoBox.
         Intrinsics.e(scope, "$this$TextButton");
         // composer.C() is consulted only when the masked bits equal exactly 16, because && stops
         // early. For example, changed = 16 gives 16 & 17 = 16, so C() decides the branch. changed
         // = 17 gives 17 and changed = 0 gives 0, so both go straight to k1_2.b.
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // Unlike cases 8 and 28, which carry the same text, this call passes
            // AlertColors.colorInfo in the third slot and uses different trailing integers. The
            // three "Plus tard" branches are therefore not interchangeable.
            k1_2.b("Plus tard", null, AlertColors.colorInfo, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
         }

         // Every branch, including the one that only calls composer.P(), returns Unit.a. The
         // result never depends on the index.
         return Unit.a;
      }
      case 1: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // This is the only button label that passes both AlertColors.colorInfo and a j4.b
            // value, here j4.b(16) in the fourth slot.
            k1_2.b("Passer ce réglage", null, AlertColors.colorInfo, j4.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
         }

         return Unit.a;
      }
      case 2: {
         // Info box branches (2, 3, 4 and 10) expect an s_2 receiver instead of K_2. Handing one
         // of these instances to a button would throw ClassCastException here.
         s_2 scope = (s_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$InfoBox");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // Info box titles share one form: j4.b(19) in the fourth slot, l_2.l in the sixth, and
            // the trailing integer 199686. The body lines that follow pass only the string and the
            // composer.
            k1_2.b("SOS discret", null, 0L, j4.b(19), null, l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            k1_2.b("Ajoutez la tuile « SOS discret » dans vos réglages rapides (glisser du haut de l\'écran, puis crayon). Un appui envoie une alerte silencieuse, sans rien afficher.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            k1_2.b("Vous pouvez aussi ajouter le widget « SOS » sur l\'écran d\'accueil.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 3: {
         s_2 scope = (s_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$InfoBox");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // The title is passed before the loop, so it reaches k1_2.b even when the tip list is
            // empty.
            k1_2.b("Raccourcis de l\'icône", null, 0L, j4.b(19), null, l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            // One k1_2.b call is made per entry, in the iterator's order. An empty
            // ShortcutTips.tips leaves only the title, and a longer list adds one call per tip.
            Iterator iterator = ShortcutTips.tips.iterator();

            while(iterator.hasNext()) {
               // Each element is cast to String, so a non-String entry in the list throws
               // ClassCastException partway through, after the earlier tips have already been
               // passed on.
               String tip = (String)iterator.next();
               // The first trailing integer is 0 here, whereas the fixed body strings in the other
               // info boxes pass 6.
               k1_2.b(tip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
         }

         return Unit.a;
      }
      case 4: {
         s_2 scope = (s_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$InfoBox");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // Case 4 is a fixed title followed by exactly two body lines, one for each code.
            k1_2.b("Deux codes, deux usages", null, 0L, j4.b(19), null, l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            k1_2.b("• Code normal : arrête vraiment l\'alerte.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            k1_2.b("• Code de contrainte : si quelqu\'un vous force à annuler, tapez celui-ci. L\'écran affiche « annulée », mais les voisins restent alertés et savent que vous êtes sous la menace.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 5: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // This is the plain label form used by cases 5 to 8, 11 to 28 and default: only the
            // text and the composer vary, and every other slot holds the same values.
            k1_2.b("Tout va bien", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 6: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("C\'était une erreur", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 7: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$Button");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // This case checks against the Button scope label rather than TextButton, but the
            // k1_2.b arguments are the same as for the text buttons.
            k1_2.b("Continuer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 8: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // The text matches case 0, but without the info color, so this instance gives a
            // plainer label than plusTardTextButton.
            k1_2.b("Plus tard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 9: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$Button");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // This is the only button label that passes j4.b(17) and l_2.l, the same style slots
            // the info box titles fill with j4.b(19).
            k1_2.b("Régler", null, 0L, j4.b(17), null, l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
         }

         return Unit.a;
      }
      case 10: {
         s_2 scope = (s_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$InfoBox");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // Case 10 is a fixed title followed by a single body line with a download pointer.
            k1_2.b("Faire connaître l\'app", null, 0L, j4.b(19), null, l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            k1_2.b("Vos voisins peuvent la télécharger sur exemple-app.example/telecharger.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 11: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Lire les CGU", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 12: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // The « » quotes are part of the label string itself.
            k1_2.b("Envoyer « Santé »", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 13: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Sans préciser", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 14: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Conditions d\'utilisation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 15: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Confidentialité", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 16: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // The output is identical to case 15. Because the two instances differ only by index,
            // editing one label leaves the other unchanged.
            k1_2.b("Confidentialité", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 17: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // "J'accepte" appears again in case 20 with the same arguments. Both must be edited if
            // the wording changes everywhere.
            k1_2.b("J\'accepte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 18: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Lire les nouvelles conditions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 19: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Les accepter maintenant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 20: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("J\'accepte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 21: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("J\'y vais", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 22: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // "Annuler" also appears with identical arguments in cases 25 and 26, served by three
            // separate instances.
            k1_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 23: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$Button");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // The same text appears in the default branch, but that branch checks against the
            // OutlinedButton scope label instead of Button.
            k1_2.b("Choisir ma commune", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 24: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Enregistrer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 25: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 26: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 27: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Along with the default branch, this is the only content that checks against the
         // OutlinedButton scope label.
         Intrinsics.e(scope, "$this$OutlinedButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Chercher", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      case 28: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$TextButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            // The output matches case 8, and both differ from case 0, which adds the info color.
            k1_2.b("Plus tard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      // This branch is reached by index 29 and by every value not matched above. A mistyped index
      // therefore yields this label rather than an error.
      default: {
         K_2 scope = (K_2)receiver;
         o_2 composer = (o_2)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.e(scope, "$this$OutlinedButton");
         if((changed & 17) == 16 && composer.C()) {
            composer.P();
         } else {
            k1_2.b("Choisir ma commune", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.a;
      }
      }
   }
}

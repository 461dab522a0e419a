/*
 * Builds a click action for one of three buttons and hands it to D.N0_2.g with a fixed content
 * lambda. Each constructor fixes the kind and stores its arguments in shared fields, so one field
 * holds different types depending on the kind. Kind 0 passes the negated sirenSetUp value as the
 * third argument of D.N0_2.g, while kinds 1 and 2 pass false. Every branch creates its
 * AlertActionTask only when a checked input changed or composer.L() yields G.k_2.a.
 */
package app.alert;

import android.content.Context;

import app.commune.AlertSettings;
import app.commune.ProcheOf;

/**
 * Three composable bodies in one class, chosen by kind. Kind 0 shows "Enregistrer", 1 and any other
 * value "Me retirer"; each builds its AlertActionTask. What each field holds depends on
 * the constructor, and f casts by kind, so a field may only be read under the kind that filled it.
 */
public final class SirenTestContent implements T3.e_2 {
    /**
     * The constructor fixes this to 0, 1 or 2. f sends any value other than 0 and 1 to the kind 2
     * branch.
     */
    public final int kind;
    public final d4.w_2 $viewModel;
    public final Context $sirenState;
    /**
     * Holds the T3.c_2 result callback under kind 0, and the AlertSettings under kinds 1 and 2.
     */
    public final Object $vm;
    public final G.b0_2 $sirenSetUp$delegate;
    public final G.b0_2 $sirenActive$delegate;
    /**
     * Holds a G.b0_2 under kinds 0 and 2, and the ProcheOf under kind 1.
     */
    public final Object $testResult$delegate;
    /**
     * Holds a G.b0_2 under kind 0, a G.f0_2 under kind 1, and the ProcheOf under kind 2.
     */
    public final Object $testing$delegate;

    /**
     * Kind 0 stores four holders, the result callback, the context and the scope, and f reads them
     * all back with casts.
     */
    public SirenTestContent(G.b0_2 sirenSetUp, G.b0_2 sirenActive, G.b0_2 testResult, G.b0_2 testing, T3.c_2 onResult,
            Context context, i4.e_2 scope) {
        kind = 0;
        this.$viewModel = scope;
        this.$sirenState = context;
        this.$vm = onResult;
        this.$sirenSetUp$delegate = sirenSetUp;
        this.$sirenActive$delegate = sirenActive;
        this.$testResult$delegate = testResult;
        this.$testing$delegate = testing;
    }

    /**
     * Kind 2 puts proche in $testing$delegate and the d4.w_2 scope in $viewModel.
     */
    public SirenTestContent(G.b0_2 sirenSetUp, G.b0_2 sirenActive, G.b0_2 testResult, Context context, d4.w_2 scope,
            ProcheOf proche, AlertSettings alertSettings) {
        kind = 2;
        this.$viewModel = scope;
        this.$sirenState = context;
        this.$vm = alertSettings;
        this.$testing$delegate = proche;
        this.$sirenSetUp$delegate = sirenSetUp;
        this.$sirenActive$delegate = sirenActive;
        this.$testResult$delegate = testResult;
    }

    /**
     * Kind 1 puts proche in $testResult$delegate and the G.f0_2 holder in $testing$delegate.
     */
    public SirenTestContent(G.b0_2 sirenSetUp, G.b0_2 sirenActive, G.f0_2 testing, Context context, i4.e_2 scope,
            ProcheOf proche, AlertSettings alertSettings) {
        kind = 1;
        this.$viewModel = scope;
        this.$sirenState = context;
        this.$vm = alertSettings;
        this.$testResult$delegate = proche;
        this.$sirenSetUp$delegate = sirenSetUp;
        this.$sirenActive$delegate = sirenActive;
        this.$testing$delegate = testing;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                G.o_2 composer = (G.o_2) obj;
                // obj2 is the flag int. A masked value of 2 with composer.C() true skips the body
                // through composer.P().
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The setup holder is read as a Boolean, so it must not hold null. A true
                    // value gives false here, and false gives true.
                    boolean enabled = !(Boolean) this.$sirenSetUp$delegate.getValue();
                    composer.U(-1716116102);
                    i4.e_2 scope = (i4.e_2) this.$viewModel;
                    // Rebuild check: the scope and context go through composer.h, the callback
                    // through composer.f.
                    boolean z = composer.h(scope) | composer.h(this.$sirenState) | composer.f((T3.c_2) this.$vm);
                    Object rememberedValue = composer.L();
                    if (z || rememberedValue == G.k_2.a) {
                        Context context = this.$sirenState;
                        T3.c_2 onResult = (T3.c_2) this.$vm;
                        G.b0_2 state = this.$sirenSetUp$delegate;
                        G.b0_2 state2 = this.$sirenActive$delegate;
                        G.b0_2 state3 = (G.b0_2) this.$testResult$delegate;
                        G.b0_2 state4 = (G.b0_2) this.$testing$delegate;
                        // The seven-argument task takes the four holders, the callback, the
                        // context and the scope.
                        rememberedValue = new AlertActionTask(state, state2, state3, state4, onResult, context, scope);
                        composer.d0(rememberedValue);
                    }
                    T3.a_2 onSiren = (T3.a_2) rememberedValue;
                    composer.q(false);
                    D.N0_2.g(onSiren, null, enabled, null, null, null, null, null, null, PageKeys.contentKey11, composer, 805306368, 506);
                }
                return G3.p_2.a;
            }
            case 1: {
                G.o_2 composer2 = (G.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    composer2.U(-2127292351);
                    i4.e_2 scope2 = (i4.e_2) this.$viewModel;
                    boolean z2 = composer2.h(scope2) | composer2.h(this.$sirenState) | composer2.h((AlertSettings) this.$vm);
                    ProcheOf procheOf = (ProcheOf) this.$testResult$delegate;
                    // Kind 1 also checks its ProcheOf, so a different ProcheOf rebuilds the task.
                    boolean z3 = z2 | composer2.f(procheOf);
                    Object rememberedValue2 = composer2.L();
                    if (z3 || rememberedValue2 == G.k_2.a) {
                        // This task takes the G.f0_2 holder and the ProcheOf in place of the
                        // callback and two holders used by kind 0.
                        rememberedValue2 = new AlertActionTask(this.$sirenSetUp$delegate, this.$sirenActive$delegate, (G.f0_2) this.$testing$delegate, this.$sirenState, scope2, procheOf, (AlertSettings) this.$vm);
                        composer2.d0(rememberedValue2);
                    }
                    T3.a_2 onSiren = (T3.a_2) rememberedValue2;
                    composer2.q(false);
                    // Kinds 1 and 2 both pass false as the third argument. They differ only in
                    // their content lambda and the inputs of their task.
                    D.N0_2.g(onSiren, null, false, null, null, null, null, null, null, ComposableLambdaCache.lambda10, composer2, 805306368, 510);
                }
                return G3.p_2.a;
            }
            default: {
                G.o_2 composer3 = (G.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    composer3.U(375378953);
                    boolean z4 = composer3.h(this.$viewModel) | composer3.h(this.$sirenState) | composer3.h((AlertSettings) this.$vm);
                    // Kind 2 reads its ProcheOf from $testing$delegate and passes $viewModel
                    // without a cast.
                    ProcheOf procheOf2 = (ProcheOf) this.$testing$delegate;
                    boolean z5 = z4 | composer3.f(procheOf2);
                    Object rememberedValue3 = composer3.L();
                    if (z5 || rememberedValue3 == G.k_2.a) {
                        rememberedValue3 = new AlertActionTask(this.$sirenSetUp$delegate, this.$sirenActive$delegate, (G.b0_2) this.$testResult$delegate, this.$sirenState, this.$viewModel, procheOf2, (AlertSettings) this.$vm);
                        composer3.d0(rememberedValue3);
                    }
                    T3.a_2 onSiren = (T3.a_2) rememberedValue3;
                    composer3.q(false);
                    D.N0_2.g(onSiren, null, false, null, null, null, null, null, null, ComposableLambdaCache.lambda13, composer3, 805306368, 510);
                }
                return G3.p_2.a;
            }
        }
    }
}

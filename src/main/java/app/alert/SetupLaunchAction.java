/*
 * Click callback that starts setup work in the given coroutine scope. Kind 0, from the first
 * constructor, only launches SetupLaunchJob. Kind 1, from the second, first sets activeState and
 * ReferentRepository.aloneInSectorFlow to true, then launches ProposalResultJob. The two
 * constructors take the same values and differ only in parameter order.
 */
package app.alert;

import app.commune.AlertSettings;
import app.commune.ReferentRepository;
import concurrent.CoroutineBuilders;
import core.UnitValue;
import flow.MutableFlag;
import functions.Callback;
import runtime.MutableState;
import scopes.ScopeHandle;

public final class SetupLaunchAction implements Callback {
    public final int kind;
    public final ScopeHandle scope;
    public final MutableState activeState;
    public final AlertSettings settings;
    public final MutableState resultState;

    public SetupLaunchAction(ScopeHandle scope, AlertSettings settings, MutableState activeState, MutableState resultState) {
        this.kind = 0;
        this.scope = scope;
        this.settings = settings;
        this.activeState = activeState;
        this.resultState = resultState;
    }

    public SetupLaunchAction(ScopeHandle scope, MutableState activeState, AlertSettings settings, MutableState resultState) {
        this.kind = 1;
        this.scope = scope;
        this.activeState = activeState;
        this.settings = settings;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineBuilders.launch(this.scope, null, null, new SetupLaunchJob(this.settings, this.activeState, this.resultState, null), 3);
                return UnitValue.INSTANCE;
            default:
                Boolean active = Boolean.TRUE;
                // The state and the shared flow both receive the same Boolean.TRUE before the job
                // is launched.
                this.activeState.setValue(active);
                ReferentRepository referentRepository = ReferentRepository.INSTANCE;
                kotlinx.coroutines.flow.MutableStateFlow flag = ReferentRepository.aloneInSectorFlow;
                flag.setValue(active);
                // The job receives resultState before activeState, the reverse of the order the
                // constructor takes them in.
                CoroutineBuilders.launch(this.scope, null, null, new ProposalResultJob(this.settings, this.resultState, this.activeState, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}

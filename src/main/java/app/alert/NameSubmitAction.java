/*
 * Callback that hands a stored name to a one-argument function; which constructor built it decides
 * whether a null name is skipped.
 */
package app.alert;

import core.UnitValue;
import functions.Callback;

public final class NameSubmitAction implements Callback {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final String name;

    public NameSubmitAction(kotlin.jvm.functions.Function1 onSubmit, String name) {
        this.kind = 1;
        this.onSubmit = onSubmit;
        this.name = name;
    }

    public NameSubmitAction(String name, kotlin.jvm.functions.Function1 onSubmit) {
        this.kind = 0;
        this.name = name;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke() {
        // Kind 0, from the name-first constructor, calls onSubmit only for a non-null name; kind 1
        // passes the name on even when it is null.
        switch (this.kind) {
            case 0:
                String name = this.name;
                if (name != null) {
                    this.onSubmit.invoke(name);
                }
                return UnitValue.INSTANCE;
            default:
                this.onSubmit.invoke(this.name);
                return UnitValue.INSTANCE;
        }
    }
}

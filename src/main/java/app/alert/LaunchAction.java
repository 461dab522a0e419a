/*
 * A callback that launches one of two background jobs on the captured host through d4.y_2.t. The
 * constructor used sets kind. The overload taking decision second gives kind 0, which clears the
 * decision state and then starts RetryCounterJob. The overload taking prefs second gives kind 1,
 * which starts FetchTokenJob and hands it the decision state. Both jobs receive prefs, link and
 * test.
 */
package app.alert;

import app.commune.AlertSettings;
import app.commune.ProcheLink;

public final class LaunchAction implements functions.Callback {
    public final int kind;
    public final i4.e_2 $host;
    public final G.b0_2 $decision$delegate;
    public final AlertSettings $prefs;
    public final ProcheLink $link;
    public final G.f0_2 $test;

    public LaunchAction(i4.e_2 host, G.b0_2 decision, AlertSettings prefs, ProcheLink link, G.f0_2 test) {
        this.kind = 0;
        this.$host = host;
        this.$decision$delegate = decision;
        this.$prefs = prefs;
        this.$link = link;
        this.$test = test;
    }

    /**
     * Same fields as the first constructor; only the parameter order differs, and that order alone
     * selects kind 1.
     */
    public LaunchAction(i4.e_2 host, AlertSettings prefs, ProcheLink link, G.b0_2 decision, G.f0_2 test) {
        this.kind = 1;
        this.$host = host;
        this.$prefs = prefs;
        this.$link = link;
        this.$decision$delegate = decision;
        this.$test = test;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state is cleared before the job is launched, and RetryCounterJob is not
                // handed the decision state at all.
                this.$decision$delegate.setValue(null);
                ProcheLink link = this.$link;
                G.f0_2 test = this.$test;
                AlertSettings prefs = this.$prefs;
                RetryCounterJob job = new RetryCounterJob(prefs, link, test);
                d4.y_2.t(this.$host, null, null, job, 3);
                return G3.p_2.a;
            }
            default: {
                ProcheLink link = this.$link;
                G.b0_2 decision = this.$decision$delegate;
                G.f0_2 test = this.$test;
                AlertSettings prefs = this.$prefs;
                FetchTokenJob job = new FetchTokenJob(prefs, link, decision, test, null);
                d4.y_2.t(this.$host, null, null, job, 3);
                return G3.p_2.a;
            }
        }
    }
}

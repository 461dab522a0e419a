/*
 * Handles the results of three user actions in one single-argument callback, and the constructor
 * used fixes which one. The permission branch reads a map of results; when all are granted it
 * updates the pairing state and message, then queues a button scan. The consent branch stores a
 * Boolean in the state and in AlertSettings, then launches PostHealthConsent. The toggle branch
 * stores a Boolean and launches InitAppLambda. All coroutine work starts through d4.y_2.t, and the
 * fields target, context and state change meaning with each kind.
 */
package app.alert;

import android.content.Context;
import android.os.Build;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import alert.send.AlertApp;
import app.commune.AlertSettings;
import scan.ScanRequest;

// kind 0: Flic pairing after the permission request; kind 1: health consent; kind 2: app-level toggle
public final class ConsentHandler implements functions.ActionFn1 {
    public final int kind;
    public final G.b0_2 state;
    /**
     * Holds a message state in kind 0, the AlertSettings in kind 1 and the coroutine scope in kind
     * 2; context holds a G.f0_2, a scope or an Android Context, in the same order.
     */
    public final Object target;
    public final Object context;

    public ConsentHandler(G.b0_2 mutableState, G.b0_2 mutableState2, G.f0_2 countState) {
        this.kind = 0;
        this.state = mutableState;
        this.target = mutableState2;
        this.context = countState;
    }

    public ConsentHandler(i4.e_2 coroutineScope, G.b0_2 mutableState, Context context) {
        this.kind = 2;
        this.target = coroutineScope;
        this.state = mutableState;
        this.context = context;
    }

    public ConsentHandler(AlertSettings alertSettings, i4.e_2 coroutineScope, G.b0_2 mutableState) {
        this.kind = 1;
        this.target = alertSettings;
        this.context = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every exception, including the checked JSONException that JSONObject.put may throw,
        // leaves through sneakyRethrow unchanged and without being declared.
        try {
            G3.p_2 unitValue = G3.p_2.a;
            Object targetValue = this.target;
            G.b0_2 mutableState = this.state;
            Object contextValue = this.context;
            switch (this.kind) {
                case 0:
                    U3.i_2.e((Map) arg, "res");
                    Iterable values = ((Map) arg).values();
                    G.b0_2 mutableState2 = (G.b0_2) targetValue;
                    // An empty map skips the loop and counts as granted. With results {scan: true,
                    // connect: false} the refusal message is shown and nothing else changes.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            if (!((Boolean) it.next()).booleanValue()) {
                                mutableState2.setValue("Sans l'autorisation « Appareils à proximité », le bouton Flic ne peut pas se connecter.");
                                return unitValue;
                            }
                        }
                    }
                    mutableState.setValue(Boolean.TRUE);
                    mutableState2.setValue("Maintenez le bouton Flic appuyé 7 secondes, jusqu'à ce qu'il clignote…");
                    AlertApp alertApp = AlertApp.INSTANCE;
                    NameInputConfirm pairListener = new NameInputConfirm(mutableState, mutableState2, (G.f0_2) contextValue);
                    FieldUpdateCallback callback = new FieldUpdateCallback(mutableState2, 4);
                    E3.A manager = E3.A.g();
                    ScanRequest scanRequest = new ScanRequest(callback, pairListener);
                    // Android 12+ targets need the nearby-devices permissions, older ones precise location
                    if (Build.VERSION.SDK_INT >= 31 && manager.d.getApplicationInfo().targetSdkVersion >= 31) {
                        // Both nearby-device permissions must return 0 (granted). If either is
                        // missing, a SecurityException leaves invoke after the state was already
                        // set to true and the hold message shown.
                        if (manager.d.checkSelfPermission("android.permission.BLUETOOTH_SCAN") != 0
                                || manager.d.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
                            throw new SecurityException("BLUETOOTH_SCAN/BLUETOOTH_CONNECT not granted. Please call `Activity.requestPermissions(String[], int)` first.");
                        }
                    } else if (manager.d.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
                        throw new SecurityException("ACCESS_FINE_LOCATION not granted. Please call `Activity.requestPermissions(String[], int)` first.");
                    }
                    // The scan is queued only after the permission checks pass, with the
                    // ScanRequest carrying both the message callback and the pairing listener.
                    manager.c.a(new D2.o_2(manager, 11, scanRequest));
                    break;
                case 1:
                    boolean booleanValue = ((Boolean) arg).booleanValue();
                    mutableState.setValue(Boolean.valueOf(booleanValue));
                    ((AlertSettings) targetValue).setHealthConsent(booleanValue);
                    // The body is {"consent":true,"version":3} when accepted and {"consent":false}
                    // when refused. The state and AlertSettings are updated before the post is
                    // launched.
                    JSONObject put = new JSONObject().put("consent", booleanValue);
                    if (booleanValue) {
                        put.put("version", 3);
                    }
                    d4.y_2.t((i4.e_2) contextValue, null, null, new PostHealthConsent((AlertSettings) targetValue, put, null), 3);
                    break;
                default:
                    boolean booleanValue2 = ((Boolean) arg).booleanValue();
                    mutableState.setValue(Boolean.valueOf(booleanValue2));
                    d4.y_2.t((i4.e_2) targetValue, null, null, new InitAppLambda((Context) contextValue, booleanValue2, null), 3);
                    break;
            }
            return unitValue;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Throws its argument as an unchecked T through an erased generic cast and never returns. The
     * RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }
}

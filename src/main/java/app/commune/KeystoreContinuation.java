package app.commune;

import M3.ContinuationImpl;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.json.JSONException;

/**
 * Suspension state for ProcheManager.registerProche; savedKey, savedAlias, savedOwner and context
 * keep its locals across a suspension.
 */
public final class KeystoreContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object savedKey;
    public Object savedAlias;
    public ProcheManager savedOwner;
    public Object result;
    public Context context;
    public int label;

    public KeystoreContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, JSONException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        // All six value arguments are null on every resume. Keystore, certificate, IO and JSON
        // exceptions from the callee pass straight through.
        return this.owner.registerProche(null, null, null, null, null, null, this);
    }
}

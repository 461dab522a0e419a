/*
 * Returns one shared j_2, built on the first getClient call while holding INSTANCE's lock from the
 * application context, or the given context when that is null, then reused.
 */
package network;

import android.content.Context;

import g1.j_2;

/** Lazily creates a single instance bound to the application context. */
public final class ClientHolder {
	public static final ClientHolder INSTANCE = new ClientHolder();
	public j_2 client = null;

	public static j_2 getClient(Context context) {
		synchronized (INSTANCE) {
			if (INSTANCE.client == null) {
				Context appContext = context.getApplicationContext() != null
						? context.getApplicationContext()
						: context;
				INSTANCE.client = new j_2(appContext, 1);
			}
			return INSTANCE.client;
		}
	}

}

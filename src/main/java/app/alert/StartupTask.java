/*
 * Produces one startup value per kind when invoked. Cases 0 to 6 wrap fixed starting values
 * (false, CprStep.CHECK, true, Destination.HOME, null and "home") with G.d_2.K and G.V_2.l, except
 * case 5, which returns the unit. Case 7 and the default build n4.r_2 objects from configured
 * n4.q_2 builders. Case 8 returns an AES key from the Android keystore. Any throwable from a
 * branch is rethrown as it is.
 */
package app.alert;

import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import network.ServerConfig;

public final class StartupTask implements functions.Callback {
   public final int kind;

   public StartupTask(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.kind) {
         case 0:
            return G.d_2.K(Boolean.FALSE, G.V_2.l);
         case 1:
            return G.d_2.K(CprStep.CHECK, G.V_2.l);
         case 2:
            return G.d_2.K(Boolean.TRUE, G.V_2.l);
         case 3:
            return G.d_2.K(Destination.HOME, G.V_2.l);
         case 4:
            return G.d_2.K(null, G.V_2.l);
         case 5:
            return G3.p_2.a;
         case 6:
            return G.d_2.K("home", G.V_2.l);
         case 7: {
            n4.q_2 builder = new n4.q_2();
            TimeUnit unit = TimeUnit.SECONDS;
            U3.i_2.e(unit, "unit");
            // Fields w and x get 20 and 60 seconds converted by o4.b_2.b; the default branch uses
            // 8 and 10 instead.
            builder.w = o4.b_2.b(20L, unit);
            builder.x = o4.b_2.b(60L, unit);
            return new n4.r_2(builder);
         }
         case 8: {
            // Loads the AES key from the Android keystore, creating it on first use
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, here with a null parameter, before getKey can be
            // called; otherwise KeyStore throws.
            keyStore.load(null);
            SecretKey key = (SecretKey)keyStore.getKey("alerte_voisin_store", null);
            if(key == null) {
               KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
               // Purpose 3 combines encrypt (1) and decrypt (2). The key is 256-bit, for GCM with
               // no padding. Later calls find it by alias instead of creating another one.
               keyGenerator.init(new KeyGenParameterSpec.Builder("alerte_voisin_store", 3)
                     .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
               key = keyGenerator.generateKey();
            }

            return key;
         }
         default: {
            // Client with short timeouts and the entries from ServerConfig
            n4.q_2 builder = new n4.q_2();
            TimeUnit unit = TimeUnit.SECONDS;
            U3.i_2.e(unit, "unit");
            builder.w = o4.b_2.b(8L, unit);
            builder.x = o4.b_2.b(10L, unit);
            ArrayList list = new ArrayList<>();
            String[] entries = ServerConfig.entries;
            // Exactly the first four entries are read. ServerConfig.entries must hold at least
            // four, or an ArrayIndexOutOfBoundsException is thrown; any further entries are
            // ignored.
            for(int index = 0; index < 4; index++) {
               // Wrapping the entry in a one-element array and reading index 0 yields
               // entries[index] unchanged.
               String entry = (new String[]{entries[index]})[0];
               list.add(new n4.d_2(entry));
            }

            n4.e_2 config = new n4.e_2(H3.m_2.H(list), null);
            // builder.A is reset only when the new n4.e_2 differs from the one already in
            // builder.t.
            if(!config.equals(builder.t)) {
               builder.A = null;
            }

            builder.t = config;
            return new n4.r_2(builder);
         }
         }
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

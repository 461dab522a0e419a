/*
 * Runs one small action when invoked. The kind field chooses among eleven branches, and first and
 * second hold the action's inputs, whose types are recovered by casts for each kind. Most branches
 * forward a value to a callback or state holder, or open a device view, a phone launcher or a web
 * page. Kind 5 unpairs a button, deletes its saved entry and stops the service when no button
 * remains. Every throwable escapes unchanged through sneakyThrow.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;

import fr.ixnonex.flic.FlicService;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import alert.AedDevice;
import alert.send.AlertApp;
import app.alert2.IntentLauncher;
import app.alert2.ResultWrapper;
import app.commune.AlertSettings;
import app.commune.AlertState;
import app.commune.Contact;
import app.commune.Country;
import app.commune.Neighborhood;
import app.commune.NeighborhoodEntry;
import app.commune.NeighborhoodLinks;
import app.commune.ReferentOffer;
import storage.PreferenceStore;

public final class TaskRunner implements functions.Callback {
   public final int kind;
   public final Object first;
   public final Object second;

   public TaskRunner(Context context, Object second, int kind) {
      this.kind = kind;
      this.first = context;
      this.second = second;
   }

   /**
    * The arguments come as second, kind, first, not in field order, so callers must pass them in
    * this order.
    */
   public TaskRunner(Object second, int kind, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.kind) {
         case 0:
            AedScreens.showDevice((AedDevice)this.second, (Context)this.first);
            return G3.p_2.a;
         case 1: {
            String value = ((Contact)this.second).phone;
            IntentLauncher.launch((Context)this.first, value);
            return G3.p_2.a;
         }
         case 2: {
            // Kind 2 reads the current value of the state holder in first and hands it to the
            // callback in second.
            String value = (String)((G.b0_2)this.first).getValue();
            ((T3.c_2)this.second).h(value);
            return G3.p_2.a;
         }
         case 3: {
            List list = ((AlertSettings)this.second).getContacts();
            ((G.b0_2)this.first).setValue(list);
            return G3.p_2.a;
         }
         case 4: {
            ((T3.c_2)this.second).h((Neighborhood)this.first);
            return G3.p_2.a;
         }
         case 5: {
            // Forgets the button, drops its saved entry and stops the service once no button is left.
            AlertApp appObject = AlertApp.INSTANCE;
            E3.k_2 button = (E3.k_2)this.second;
            // If manager.h does not contain the button, the break skips both i calls; anything
            // thrown inside goes to ResultWrapper.toFailure, and the cleanup below still runs.
            removal: {
               try {
                  E3.A manager = E3.A.g();
                  LinkedList buttons;
                  buttons = manager.h;
                  // The removal is done while holding the list's own lock.
                  synchronized (buttons) {
                     if (!manager.h.remove(button)) {
                        break removal;
                     }
                  }
                  manager.i(new E3.q_2(manager, button, 0));
                  manager.i(new E3.q_2(manager, button, 3));
               } catch (Throwable e) {
                  ResultWrapper.toFailure(e);
               }
            }
            Context app = AlertApp.app;
            // A missing app ends the action with an exception before any stored data is touched.
            if (app == null) {
               U3.i_2.i("app");
               throw null;
            }
            PreferenceStore store = new PreferenceStore(app);
            app.getApplicationContext();
            String address = button.b;
            U3.i_2.d(address, "getBdAddr(...)");
            String saved = store.getString("flic");
            // Stored buttons live in one JSON object under "flic", keyed by address, and an empty
            // object is used when nothing is stored; removing "A" from {"A":1,"B":2} writes back
            // {"B":2}, and an absent key leaves the object unchanged.
            JSONObject object = saved != null ? new JSONObject(saved) : new JSONObject();
            object.remove(address);
            store.putString("flic", object.toString());
            // The service is stopped only when AlertApp.getButtons() reports that none are left.
            if (AlertApp.getButtons().isEmpty()) {
               int status = FlicService.NONE;
               Context serviceContext = AlertApp.app;
               if (serviceContext == null) {
                  U3.i_2.i("app");
                  throw null;
               }
               serviceContext.stopService(new Intent(serviceContext, FlicService.class));
            }
            StringTemplates.updateState((G.f0_2)this.first, 1);
            return G3.p_2.a;
         }
         case 6: {
            flow.J_2 events = UrlOpener.events;
            List entries = NeighborhoodLinks.entries;
            // The page address comes from the neighborhood id; kind 8 does the same through
            // entry.neighborhood.
            String url = NeighborhoodLinks.pageUrl(((Neighborhood)this.second).id);
            UrlOpener.open((Context)this.first, url);
            return G3.p_2.a;
         }
         case 7: {
            String code = ((Country)this.first).code;
            ((T3.c_2)this.second).h(code);
            return G3.p_2.a;
         }
         case 8: {
            flow.J_2 events = UrlOpener.events;
            List entries = NeighborhoodLinks.entries;
            String url = NeighborhoodLinks.pageUrl(((NeighborhoodEntry)this.second).neighborhood.id);
            UrlOpener.open((Context)this.first, url);
            return G3.p_2.a;
         }
         case 9:
            ((G.b0_2)this.first).setValue(this.second);
            return G3.p_2.a;
         default: {
            ReferentOffer offer = (ReferentOffer)this.second;
            // A null offer falls back to a fixed charter address.
            String url = offer != null ? offer.charterUrl : "https://neighborhood-watch.example/charte-referent";
            app.alert2.Links.open((Context)this.first, url);
            return G3.p_2.a;
         }
         }
      } catch (Throwable thrown) {
         // This catch covers every branch, including the JSONException that new JSONObject(saved)
         // raises when the stored text is not valid JSON.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

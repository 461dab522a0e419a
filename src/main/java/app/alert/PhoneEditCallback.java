/*
 * Two callbacks that edit one contact in the AlertSettings contact list, chosen by which
 * constructor built the instance. Kind 0 takes a Boolean. True stores the contact's phone in the
 * shared state. False saves a list in which every contact with that phone is replaced by
 * Contact.copy(c, null, null, 3), then calls onDone. Kind 1 takes the new input text, clears the
 * shared state, and saves the list with the first contact matching the old phone copied with the
 * normalized number. It then calls onDone.
 */
package app.alert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.commune.AlertSettings;
import app.commune.Contact;
import app.commune.PhoneNumbers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneEditCallback implements functions.ActionFn1 {
    public final int kind;
    public final Contact phoneEntry;
    public final AlertSettings settings;
    public final G.b0_2 state;
    public final Function0 onDone;

    /**
     * The argument order alone picks the kind: Contact first gives kind 0, AlertSettings first
     * gives kind 1.
     */
    public PhoneEditCallback(Contact contact, AlertSettings alertSettings, Function0 callback, G.b0_2 mutableState) {
        this.kind = 0;
        this.phoneEntry = contact;
        this.settings = alertSettings;
        this.onDone = callback;
        this.state = mutableState;
    }

    public PhoneEditCallback(AlertSettings alertSettings, Contact contact, Function0 callback, G.b0_2 mutableState) {
        this.kind = 1;
        this.settings = alertSettings;
        this.phoneEntry = contact;
        this.onDone = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean boolValue = ((Boolean) obj).booleanValue();
                Contact contact = this.phoneEntry;
                String phone = contact.phone;
                // Only the false case writes settings and calls onDone. True just records the
                // phone and leaves the list untouched.
                if (!boolValue) {
                    AlertSettings settings = this.settings;
                    Iterable contacts = settings.getContacts();
                    ArrayList updatedContacts = new ArrayList(H3.o_2.m(contacts));
                    Iterator iterator = contacts.iterator();
                    while (iterator.hasNext()) {
                        Contact c = (Contact) iterator.next();
                        // Every contact whose phone equals the entry's phone is replaced, not only
                        // the first. All other contacts are added back unchanged in their original
                        // order.
                        if (Intrinsics.areEqual(c.phone, phone)) {
                            c = Contact.copy(c, null, null, 3);
                        }
                        updatedContacts.add(c);
                    }
                    settings.setContacts(updatedContacts);
                    this.onDone.invoke();
                } else {
                    this.state.setValue(phone);
                }
                return Unit.INSTANCE;
            default:
                String input = (String) obj;
                // The shared state is cleared before the list is read and saved, whatever the
                // input.
                this.state.setValue(null);
                Contact entry = this.phoneEntry;
                AlertSettings settings2 = this.settings;
                String oldPhone = entry.phone;
                List currentContacts = settings2.getContacts();
                // The typed text is normalized first, and that single value is passed twice to
                // Contact.copy below.
                String newPhone = PhoneNumbers.normalizePhone(input);
                List contactsCopy = currentContacts;
                Iterator iterator = currentContacts.iterator();
                int index = 0;
                // This scan finds the index of the first contact whose phone equals oldPhone, or
                // -1 if there is none. For phones [a, b, b] with oldPhone b it stops at index 1,
                // so only that entry is changed.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object element = iterator.next();
                    if (!Intrinsics.areEqual(((Contact) element).phone, oldPhone)) {
                        index++;
                    } else {
                        break;
                    }
                }
                int idx = index;
                // A mutable copy is made only when a match exists. With no match the original list
                // object is saved as it is, and onDone still runs.
                if (idx >= 0) {
                    ArrayList mutableContacts = H3.m_2.G(currentContacts);
                    contactsCopy = mutableContacts;
                    mutableContacts.set(idx, Contact.copy((Contact) mutableContacts.get(idx), newPhone, newPhone, 1));
                }
                settings2.setContacts(contactsCopy);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}

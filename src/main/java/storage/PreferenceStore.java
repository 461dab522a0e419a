package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local settings: the default SharedPreferences file, string values. Putting null removes
 * the key. The code reaches it under several verbs (get/getString/read, put/putString/
 * setString/write/set); they all land on get and put.
 */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) editor.remove(key); else editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) { return get(key); }

    public String read(String key) { return get(key); }

    public void putString(String key, String value) { put(key, value); }

    public void setString(String key, String value) { put(key, value); }

    public void write(String key, String value) { put(key, value); }

    public void set(String key, String value) { put(key, value); }
}

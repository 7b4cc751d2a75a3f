// Stands in for com.tencent.mmkv.MMKV (com.tencent:mmkv), whose native library does not load on the JVM.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A key-value store per id. Values stay in memory for the process and are written through to one
 * file per id under the root folder that initialize sets (files/mmkv, as the real library uses).
 */
public class MMKV {
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static File rootDir;

    private File file;
    private HashMap<String, Object> values;

    private MMKV(File file, HashMap<String, Object> values) {
        this.file = file;
        this.values = values;
    }

    /** Sets the root folder to files/mmkv of the context's app and returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir;
        // One object per id for the process: a new root (a new app, as each Robolectric test
        // starts one) moves every open store to its file there.
        for (Map.Entry<String, MMKV> entry : instances.entrySet()) {
            entry.getValue().file = new File(dir, entry.getKey());
            entry.getValue().values = load(entry.getValue().file);
        }
        return dir.getAbsolutePath();
    }

    /** The store named mmapID under the current root; the same object for the same id. */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            File file = new File(rootDir, mmapID);
            kv = new MMKV(file, load(file));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized boolean encode(String key, String value) {
        return put(key, value);
    }

    /** encode(key, value) under the R8 name h that the decompiled code calls. */
    public boolean h(String key, String value) {
        return encode(key, value);
    }

    public synchronized boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public synchronized boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    /** The string stored under key, or null when there is none. */
    public synchronized String decodeString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The boolean stored under key, or defaultValue when there is none. */
    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The string set stored under key, or null when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key) {
        Object value = values.get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : null;
    }

    /** Every stored key, or null when the store is empty. */
    public synchronized String[] allKeys() {
        return values.isEmpty() ? null : values.keySet().toArray(new String[0]);
    }

    public synchronized void removeValuesForKeys(String[] arrKeys) {
        if (arrKeys == null) {
            return;
        }
        for (String key : arrKeys) {
            values.remove(key);
        }
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private boolean save() {
        // The whole map is rewritten as a Java-serialized HashMap on every change, not in MMKV's
        // own file format, so the real library cannot read these files.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> load(File file) {
        if (!file.isFile()) {
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<String, Object>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return new HashMap<>();
        }
    }
}

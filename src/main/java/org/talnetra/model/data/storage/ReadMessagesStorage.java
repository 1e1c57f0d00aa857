/*
 * Records, for each conversation id, how many messages have been read, holding the whole map as
 * one Gson JSON string in SharedPreferences. Each store call decodes the map, sets one entry, then
 * re-encodes and saves all of it, while getConversationsReadMessages decodes a fresh map on every
 * call. The gson field is filled by member injection after construction, so it must be set before
 * either method runs.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

public class ReadMessagesStorage {

    private final SharedPreferences prefs;

    @Inject
    Gson gson;

    @Inject
    public ReadMessagesStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void storeReadMessagesCount(long conversationId, int count) {
        String json = prefs.getString("read_messages_count", "");
        HashMap<Long, Integer> storage;
        if (!json.isEmpty()) {
            Type typeOfStorage = new TypeToken<HashMap<Long, Integer>>(){}.getType();
            storage = gson.fromJson(json, typeOfStorage);
        } else {
            storage = new HashMap<>();
        }

        // Storing again for the same conversation overwrites its count.
        storage.put(conversationId, count);
        json = gson.toJson(storage);
        prefs.edit().putString("read_messages_count", json).apply();
    }

    public HashMap<Long, Integer> getConversationsReadMessages() {
        HashMap<Long, Integer> storage;
        String json = prefs.getString("read_messages_count", "");
        if (!json.isEmpty()) {
            Type typeOfStorage = new TypeToken<HashMap<Long, Integer>>(){}.getType();
            storage = gson.fromJson(json, typeOfStorage);
        } else {
            storage = new HashMap<>();
        }
        return storage;
    }

}

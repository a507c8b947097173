/*
 * Loads the stack from JSON once in the constructor, then rewrites the whole list after every
 * push, pop or clear, so memory and storage agree after each call. Instances with different keys
 * keep separate stacks in the same preferences file.
 */
package com.valtaza.game2048.lib.manager;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.g_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaza.game2048.lib.bean.GameStateInfo;

import java.util.ArrayList;
import java.util.List;

/** Stack of saved boards (newest last), kept as JSON in SharedPreferences under one key. */
public class GameStateManager {
    private final String key;
    private final List<GameStateInfo> stack;

    public GameStateManager() {
        this("key_game_state");
    }

    public GameStateManager(String key) {
        this.key = key;
        // A missing key reads as "[]", which gives an empty stack.
        List<GameStateInfo> saved = new Gson().fromJson(sp().getString(key, "[]"), new TypeToken<ArrayList<GameStateInfo>>() {}.getType());
        stack = saved == null ? new ArrayList<>() : saved;
    }

    private static SharedPreferences sp() {
        return g_2.o().getSharedPreferences("g2048_state", 0);
    }

    private void save() {
        // apply writes in the background; the in-memory stack stays the source for later calls.
        sp().edit().putString(key, new Gson().toJson(stack)).apply();
    }

    public void pushGameStateInfo(GameStateInfo info) {
        stack.add(info);
        save();
    }

    /** Removes and returns the newest board, or null when none is saved. */
    public GameStateInfo popGameStateInfo() {
        if (stack.isEmpty()) return null;
        // The newest board is last, so undo takes from the end.
        GameStateInfo info = stack.remove(stack.size() - 1);
        save();
        return info;
    }

    public void clear() {
        stack.clear();
        save();
    }

    public boolean canRevoke() {
        return !stack.isEmpty();
    }
}

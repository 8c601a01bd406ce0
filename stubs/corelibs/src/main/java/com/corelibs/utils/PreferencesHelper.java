/* Stand-in for the com.corelibs library, which no registry serves: stores values in SharedPreferences, beans as
 * Gson JSON. Without a key a value is stored under its class name (any List under java.util.List); Strings are
 * stored as they are. getData returns null when nothing is stored. */
package com.corelibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PreferencesHelper {
    private static final Gson GSON = new Gson();
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("corelibs_preferences", Context.MODE_PRIVATE);
    }

    private static String key(Class<?> type) {
        return List.class.isAssignableFrom(type) ? List.class.getName() : type.getName();
    }

    public static void saveData(Object data) {
        saveData(key(data.getClass()), data);
    }

    public static void saveData(String key, Object data) {
        preferences.edit().putString(key, data instanceof String ? (String) data : GSON.toJson(data)).apply();
    }

    public static String getData(String key) {
        return preferences.getString(key, null);
    }

    public static <T> T getData(Class<T> type) {
        return getData(key(type), type);
    }

    public static <T> T getData(String key, Class<T> type) {
        String value = getData(key);
        if (value == null) return null;
        return type == String.class ? type.cast(value) : GSON.fromJson(value, type);
    }

    public static <E> List<E> getData(Class<List> listType, Class<E> elementType) {
        return getData(key(listType), listType, elementType);
    }

    public static <E> List<E> getData(String key, Class<List> listType, Class<E> elementType) {
        String value = getData(key);
        return value == null ? null : GSON.fromJson(value, TypeToken.getParameterized(List.class, elementType).getType());
    }

    public static void remove(Class<?> type) {
        preferences.edit().remove(key(type)).apply();
    }
}

package com.google.gson;

/** com.google.gson.Gson under the R8 name: b(type, json) is fromJson(json, type), g(src) is toJson(src). */
public final class j {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    public String g(Object src) {
        return gson.toJson(src);
    }
}

// Stand-in for GsonFactory (com.hjq.gson.factory, getActivity/GsonFactory), which no registry
// serves: the shared Gson instance that the app's converters and beans use. Like the library, it
// builds Kotlin classes through their constructor (defaults and superclass values in place, e.g. a
// row bean's itemType) instead of leaving every field the JSON does not name empty.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GsonFactory {
    private static volatile Gson gson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new GsonBuilder().registerTypeAdapterFactory(new KotlinConstructed()).create();
                }
            }
        }
        return gson;
    }

    /** Kotlin classes without a no-argument constructor: fields the JSON leaves out keep the constructor's values. */
    private static final class KotlinConstructed implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (!raw.isAnnotationPresent(kotlin.Metadata.class) || raw.isInterface() || raw.isEnum()
                    || Modifier.isAbstract(raw.getModifiers()) || hasNoArgConstructor(raw)) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement json = tree.read(in);
                    T parsed = delegate.fromJsonTree(json);
                    if (parsed != null && json.isJsonObject()) keepConstructorValues(gson, raw, parsed, json.getAsJsonObject());
                    return parsed;
                }
            };
        }

        private static boolean hasNoArgConstructor(Class<?> raw) {
            for (Constructor<?> c : raw.getDeclaredConstructors()) if (c.getParameterCount() == 0) return true;
            return false;
        }

        private static void keepConstructorValues(Gson gson, Class<?> raw, Object parsed, JsonObject json) {
            Object made = construct(raw);
            if (made == null) return;
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || named(gson, f, json)) continue;
                    try {
                        f.setAccessible(true);
                        f.set(parsed, f.get(made));
                    } catch (Exception ignored) {
                        // a field the runtime will not open keeps what the JSON reader left
                    }
                }
            }
        }

        private static boolean named(Gson gson, Field f, JsonObject json) {
            SerializedName name = f.getAnnotation(SerializedName.class);
            if (name == null) return json.has(gson.fieldNamingStrategy().translateName(f));
            if (json.has(name.value())) return true;
            for (String alternate : name.alternate()) if (json.has(alternate)) return true;
            return false;
        }

        /** Through the constructor that fills in Kotlin's defaults (all of them asked for), else the widest one. */
        private static Object construct(Class<?> raw) {
            Constructor<?> best = null;
            for (Constructor<?> c : raw.getDeclaredConstructors()) {
                if (best == null || (fillsDefaults(c) && !fillsDefaults(best))
                        || (fillsDefaults(c) == fillsDefaults(best) && c.getParameterCount() > best.getParameterCount())) best = c;
            }
            if (best == null) return null;
            Class<?>[] p = best.getParameterTypes();
            Object[] args = new Object[p.length];
            for (int i = 0; i < p.length; i++) args[i] = placeholder(p[i]);
            if (fillsDefaults(best)) {
                args[p.length - 1] = null;
                // the masks before the marker: every parameter takes its default where it has one
                for (int i = p.length - 1 - masks(p.length); i < p.length - 1; i++) args[i] = -1;
            }
            try {
                best.setAccessible(true);
                return best.newInstance(args);
            } catch (Throwable e) {
                return null;
            }
        }

        /** Kotlin's synthetic constructor that fills in defaults ends with its marker parameter. */
        private static boolean fillsDefaults(Constructor<?> c) {
            Class<?>[] p = c.getParameterTypes();
            return p.length > 0 && p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker");
        }

        /** How many int masks a default constructor of [total] parameters carries (one per 32 own parameters). */
        private static int masks(int total) {
            for (int m = 1; ; m++) if ((total - 1 - m + 31) / 32 <= m) return m;
        }

        private static Object placeholder(Class<?> t) {
            if (t == String.class) return "";
            if (t == boolean.class) return false;
            if (t == int.class) return 0;
            if (t == long.class) return 0L;
            if (t == float.class) return 0f;
            if (t == double.class) return 0d;
            if (t == short.class) return (short) 0;
            if (t == byte.class) return (byte) 0;
            if (t == char.class) return '\0';
            if (t.isAssignableFrom(ArrayList.class) && List.class.isAssignableFrom(t)) return new ArrayList<>();
            if (t.isAssignableFrom(LinkedHashMap.class) && Map.class.isAssignableFrom(t)) return new LinkedHashMap<>();
            if (t.isAssignableFrom(LinkedHashSet.class) && Set.class.isAssignableFrom(t)) return new LinkedHashSet<>();
            if (t.isAnnotationPresent(kotlin.Metadata.class) && !t.isInterface()) return hasNoArgConstructor(t) ? newPlain(t) : construct(t);
            return null;
        }

        private static Object newPlain(Class<?> t) {
            try {
                Constructor<?> c = t.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (Throwable e) {
                return null;
            }
        }
    }
}

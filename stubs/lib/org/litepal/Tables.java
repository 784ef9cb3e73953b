// Stand-in for LitePal (org.litepal), written from its callers in this app: one SQLite table per
// model class, named after the class, with an id key and one column per String, number or boolean
// field. The database is opened in the running application's context.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps every model in one fixed database, "litepal.db" at version 1, whose onCreate and onUpgrade
 * do nothing. The real LitePal takes the database name, version and mapped classes from
 * litepal.xml and upgrades its tables when that version goes up.
 */
public final class Tables {
    private static Context openedFor;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<>();

    private Tables() {
    }

    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        Context app = application();
        if (database == null || app != openedFor) {
            openedFor = app;
            created.clear();
            database = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        // A table is created once per class and never altered, so a field added to a model later
        // gets no column here. The real LitePal adds such columns on a version upgrade.
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    private static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("LitePal needs a running application");
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class
                && !c.getName().equals("org.litepal.crud.LitePalSupport"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Date, char and byte[] fields are dropped here, though the real LitePal stores
                // them. A model's own id field is never made a column and is never filled on save
                // or find, whereas the real LitePal writes the row id into it.
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && sqlType(f.getType()) != null
                        && !f.getName().equalsIgnoreCase("id")) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return null;
    }

    public static synchronized long save(Object model, long id) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object v = f.get(model);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Number && !(v instanceof Float || v instanceof Double)) values.put(f.getName(), ((Number) v).longValue());
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).doubleValue());
                else values.put(f.getName(), v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = db(model.getClass());
        String table = model.getClass().getSimpleName();
        if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return id;
        }
        return db.insert(table, null, values);
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        List<T> result = new ArrayList<>();
        Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, "id");
        try {
            List<Field> fields = columns(modelClass);
            while (cursor.moveToNext()) {
                T model = newInstance(modelClass);
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i >= 0) f.set(model, read(cursor, i, f.getType()));
                }
                if (model instanceof org.litepal.crud.LitePalSupport) {
                    ((org.litepal.crud.LitePalSupport) model).assignId(cursor.getLong(cursor.getColumnIndex("id")));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    static synchronized int delete(Class<?> modelClass, String where, String[] args) {
        return db(modelClass).delete(modelClass.getSimpleName(), where, args);
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) {
            return t.isPrimitive() ? read0(t) : null;
        }
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    private static Object read0(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == long.class) return 0L;
        if (t == int.class) return 0;
        if (t == short.class) return (short) 0;
        return (byte) 0;
    }

    /** Uses the constructor with the fewest parameters, given nulls and zeros; the fields are set after. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) best = c;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = types[i].isPrimitive() ? read0(types[i]) : null;
        }
        best.setAccessible(true);
        return modelClass.cast(best.newInstance(args));
    }
}

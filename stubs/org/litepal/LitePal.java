/*
 * Stand-in for LitePal (not served on Maven Central), holding the calls the app makes: each model
 * class maps to a table named after it, with one column per field and an "id" primary key that
 * fills the model's id field. Conditions are a where clause followed by its arguments. The
 * database name and version come from assets/litepal.xml, as in LitePal.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike LitePal, a table is created here only when its model class is first used in the process,
 * and its columns carry no declared type.
 */
public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        helper = null;
        created.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(table(modelClass), clause(conditions), args(conditions));
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db(modelClass).update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    static boolean save(Object model) {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (f.getName().equals("id")) {
                    idField = f;
                } else if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Date) {
                    values.put(f.getName(), ((Date) v).getTime());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    // Numbers and any other non-date, non-boolean values are stored as text
                    // because the columns have no type, so sorting or comparing a numeric field
                    // goes by text ("10" sorts before "9"). LitePal's typed columns compare such
                    // fields as numbers.
                    values.put(f.getName(), v.toString());
                }
            }
            SQLiteDatabase db = db(model.getClass());
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) {
                return db.update(table(model.getClass()), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(table(model.getClass()), null, values);
            if (idField != null && id > 0) {
                idField.set(model, idField.getType() == int.class ? (Object) (int) id : (Object) id);
            }
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db(modelClass).query(table(modelClass), null, clause(conditions), args(conditions),
                null, null, orderBy)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field f : fields(modelClass)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(model, c.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                    else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                    else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                    else if (t == Date.class) f.set(model, new Date(c.getLong(i)));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (helper == null) {
            String config = "";
            try (java.util.Scanner in = new java.util.Scanner(context.getAssets().open("litepal.xml"), "UTF-8")) {
                config = in.useDelimiter("\\A").next();
            } catch (java.io.IOException ignored) {
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("<dbname value=\"(\\w+)\"").matcher(config);
            java.util.regex.Matcher version = java.util.regex.Pattern.compile("<version value=\"(\\d+)\"").matcher(config);
            helper = new SQLiteOpenHelper(context, (name.find() ? name.group(1) : "litepal") + ".db", null,
                    version.find() ? Integer.parseInt(version.group(1)) : 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // This is empty here, unlike LitePal, which changes its tables to match the model
                // classes when the version goes up. A field added after its table exists therefore
                // gets no column, so an insert naming it returns -1 and save() gives false.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(modelClass)
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(modelClass)) {
                if (!f.getName().equals("id")) sql.append(", ").append(f.getName());
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }
}

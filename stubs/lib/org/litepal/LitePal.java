// Stand-in for LitePal (org.litepal), written from its callers in this app: LitePal.where(...).find,
// findAll and deleteAll over SQLite tables made from the model classes' fields (see Tables).
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class LitePal {

    /** conditions[0] is the WHERE clause with ? marks; the rest are its values, bound as parameters. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Tables.query(modelClass, null, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return Tables.delete(modelClass, null, null);
        }
        return Tables.delete(modelClass, conditions[0], args(conditions));
    }

    static String[] args(String[] conditions) {
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            if (conditions == null || conditions.length == 0) {
                return Tables.query(modelClass, null, null);
            }
            return Tables.query(modelClass, conditions[0], args(conditions));
        }
    }
}

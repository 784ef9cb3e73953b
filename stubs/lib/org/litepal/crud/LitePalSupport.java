// Stand-in for LitePal (org.litepal), written from its callers in this app: the base of the stored
// model classes; save() inserts the object's fields as a row, or updates its row once saved.
package org.litepal.crud;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        long id = org.litepal.Tables.save(this, baseObjId);
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }

    public void assignId(long id) {
        baseObjId = id;
    }
}

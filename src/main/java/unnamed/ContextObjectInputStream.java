package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Resolves classes through this class's own class loader.
 */
public class ContextObjectInputStream extends ObjectInputStream {
    public final Owner owner;

    public ContextObjectInputStream(Owner owner, InputStream in) throws IOException {
        super(in);
        this.owner = owner;
    }

    @Override
    public Class<?> resolveClass(ObjectStreamClass v) throws IOException, ClassNotFoundException {
        String name = v.getName();
        // Lookup uses this class's loader, not the caller's. initialize is false, so resolving a
        // class does not run its static initializers.
        Class<?> r = null;
        try {
            r = Class.forName(name, false, ContextObjectInputStream.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // not visible to this loader; use the default resolution below
        }
        if (r!=null)    return r;
        return super.resolveClass(v);
    }

}

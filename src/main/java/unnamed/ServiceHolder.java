/*
 * Global holder for a ServiceProvider: it starts as DefaultServiceProvider, and setInstance
 * replaces it for all later getInstance callers.
 */
package unnamed;

public final class ServiceHolder {
    public static ServiceProvider instance = new DefaultServiceProvider();

    public static void setInstance(ServiceProvider provider) {
        instance = provider;
    }

    public static ServiceProvider getInstance() {
        return instance;
    }
}

/*
 * Registers two client classes with ResponseBeanFactory under string keys, so each can be looked
 * up by its key.
 */
package unnamed;

public class ApiRegistry {

    public static final String TAG = "lP";


    public static void registerClients() {
        ResponseBeanFactory.registerBean("client.https.front", ItemSelector.class);
        ResponseBeanFactory.registerBean("client.https.diffUpgrade", DiffUpgradeClient.class);

    }

}

/*
 * Process-wide holder of the application context that answers device, account and channel identity
 * queries and forwards encoding calls to CryptoUtils. getInstance hands out one shared instance,
 * and init must run before any method that reads the context field, since those calls dereference
 * it. Device identifiers come from two DeviceIdProvider subclasses, one backed by ConfigAccessor
 * lookups keyed by two strings and one by DeviceInfo, each asked for a result through getDeviceId
 * with the stored context. The unique id, package name and channel are read from CacheStore first,
 * and fetched and written back only when the cached value is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

public class AccountInfoManager {

    public Context context;

    /**
     * Lazily creates the shared instance; holding the class lock makes concurrent first calls see
     * the same object.
     */
    public static AccountInfoManager getInstance() {
        synchronized (AccountInfoManager.class) {
            if (instance == null) {
                instance = new AccountInfoManager();
            }
            return instance;
        }
    }

    /**
     * Builds a provider over the given key pair and lets DeviceIdProvider.getDeviceId combine its
     * cached values and id mode into a result; context must already be set by init.
     */
    public DeviceIdResult getRequestInfo(String str, String str2) {
        return new ParamInfoProvider(str, str2).getDeviceId(context);
    }

    private static class ParamInfoProvider extends DeviceIdProvider {
        public String primary;
        public String secondary;

        public ParamInfoProvider(String str, String str2) {
            this.primary = str;
            this.secondary = str2;
        }

        @Override
        public String readCachedUdid() {
            return ConfigAccessor.getLabel(this.primary, this.secondary);
        }

        /**
         * Derives the udid from the given string through StringEncoder, whereas the
         * DeviceInfo-backed provider returns its input unchanged.
         */
        @Override
        public String computeUdid(String str) {
            return StringEncoder.encode(str);
        }

        @Override
        public String readCachedImei() {
            return ConfigAccessor.getValue(this.primary, this.secondary);
        }

        @Override
        public String readCachedSn() {
            return ConfigAccessor.getDescription(this.primary, this.secondary);
        }

        /**
         * Packs three ConfigAccessor flags into a bit mask, locked 4, required 2, default 1; e.g.
         * locked and default true with required false gives 4 | 1 = 5.
         */
        @Override
        public int getIdMode() {
            return (ConfigAccessor.isLocked(this.primary, this.secondary) ? 4 : 0)
                    | ((ConfigAccessor.isRequired(this.primary, this.secondary) ? 2 : 0)
                    | (ConfigAccessor.isDefault(this.primary, this.secondary) ? 1 : 0));
        }
    }

    /**
     * Keeps only the first context given, converted to the application context so no Activity is
     * held; later calls are ignored.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    public DeviceIdResult getDeviceRequestInfo() {
        return new DeviceInfoProvider().getDeviceId(context);
    }

    /**
     * Returns an empty pair when ConfigAccessor reports the key pair disabled. Otherwise the
     * stored account and channel are used, and if either is empty both are reloaded from
     * ChannelUtils and written back, e.g. account "a" with an empty channel causes both to be
     * replaced by the reloaded values.
     */
    public Pair<String, String> getOrCacheAccountPair(String primary, String secondary) {
        if (ConfigAccessor.isEnabled(primary, secondary)) {
            String accountId = GlobalRegistry.getInstance().getStore().getAccountId();
            String channelId = GlobalRegistry.getInstance().getStore().getChannelId();
            if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(channelId)) {
                Pair<String, String> p = ChannelUtils.readAccountPair(context);
                accountId = (String) p.first;
                channelId = (String) p.second;
                GlobalRegistry.getInstance().getStore().setAccountId(accountId);
                GlobalRegistry.getInstance().getStore().setChannelId(channelId);
            }
            return new Pair<String, String>(accountId, channelId);
        }
        return new Pair<String, String>("", "");
    }

    /**
     * Builds a fresh DeviceInfo-backed result on every call and returns only its token.
     */
    public String getDeviceToken() {
        return getDeviceRequestInfo().getToken();
    }

    private static class DeviceInfoProvider extends DeviceIdProvider {
        @Override
        public String readCachedUdid() {
            return DeviceInfo.getUdid();
        }

        @Override
        public String computeUdid(String udid) {
            return udid;
        }

        @Override
        public String readCachedImei() {
            return DeviceInfo.getImei();
        }

        @Override
        public String readCachedSn() {
            return DeviceInfo.getSn();
        }

        /**
         * Uses the same bit layout as the key-pair provider: udid 4, imei 2, sn 1.
         */
        @Override
        public int getIdMode() {
            return (DeviceInfo.useUdid() ? 4 : 0)
                    | 0
                    | (DeviceInfo.useImei() ? 2 : 0)
                    | (DeviceInfo.useSn() ? 1 : 0);
        }
    }

    public String encodeParams(String str, String str2) {
        return CryptoUtils.encodeParams(str, str2);
    }

    /**
     * An empty cached value counts as missing, so if SysIdUtils also returns empty the lookup
     * repeats on every call.
     */
    public String getUniqueId() {
        String udid = CacheStore.getUdid();
        if (TextUtils.isEmpty(udid)) {
            udid = SysIdUtils.readUdid(context);
            CacheStore.setUdid(udid);
        }
        return udid;
    }

    /**
     * Passes the stored application context to CryptoUtils, so init must have run first.
     */
    public String encodeWithContext(String data, String version) {
        return CryptoUtils.encodeWithContext(context, data, version);
    }

    /**
     * Fills CacheStore with the context's package name on first use; requires init.
     */
    public String getPackageName() {
        String pkg = CacheStore.getPackageName();
        if (TextUtils.isEmpty(pkg)) {
            pkg = context.getPackageName();
            CacheStore.setPackageName(pkg);
        }
        return pkg;
    }

    public String encodeWithContextAlt(String data, String version) {
        return CryptoUtils.encodeWithContextAlt(context, data, version);
    }

    /**
     * Same cache-then-fetch pattern as getUniqueId, with ChannelUtils as the source.
     */
    public String getChannelId() {
        String channel = CacheStore.getChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtils.getChannel(context);
            CacheStore.setChannel(channel);
        }
        return channel;
    }

    public String encodeStatic(String str, String str2) {
        return CryptoUtils.encodeStatic(str, str2);
    }

    public boolean checkFlag(String str, String str2) {
        return CryptoUtils.checkFlag(str, str2);
    }

    public static AccountInfoManager instance;
}

/*
 * Picks a device identifier and labels it with its kind: UDID, IMEI, SN or EMPTY. getDeviceId
 * first tries the values the subclass has cached, then checks whether a supplier id can be had.
 * Depending on that check, it falls to one of two flag-driven builders that read identifiers
 * through ChannelUtils. The private getters keep each fetched value in the shared DeviceInfo2
 * store from GlobalRegistry, so later calls reuse it. Subclasses supply the cached values, the
 * mode flags and the UDID computation.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 设备标识获取的基类
 */
public abstract class DeviceIdProvider {

    public abstract String readCachedUdid();

    public abstract String readCachedSn();

    public abstract String readCachedImei();

    /**
     * Bit flags read by the builders: 0x1 allows SN, 0x2 allows IMEI, and 0x4 together with 0x1
     * asks for a UDID computed from the SN. In the supplier branch, any nonzero value also allows
     * a UDID.
     */
    public abstract int getIdMode();

    public abstract String computeUdid(String paramString);

    public DeviceIdResult getDeviceId(Context context) {
        String udid = readCachedUdid();
        if (!TextUtils.isEmpty(udid)) {
            return new DeviceIdResult(DeviceIdType.UDID, udid);
        }
        String imei = readCachedImei();
        if (!TextUtils.isEmpty(imei)) {
            return new DeviceIdResult(DeviceIdType.IMEI, imei);
        }
        // This runs on every path that gets past the cached UDID and IMEI, and it fills the
        // store's supplier id before the cached SN is read.
        boolean supplierCached = ensureSupplierIdCached();
        udid = readCachedSn();
        if (!TextUtils.isEmpty(udid)) {
            // With a supplier id, a cached SN is returned as is; without one, it is turned into a
            // UDID through computeUdid.
            if (supplierCached) {
                return new DeviceIdResult(DeviceIdType.SN, udid);
            }
            return new DeviceIdResult(DeviceIdType.UDID, computeUdid(udid));
        }
        if (supplierCached) {
            return buildIdByFlagsAlt(getIdMode(), context);
        }
        return buildIdByFlags(getIdMode(), context);
    }


    /**
     * Example: mode 3 (0x1|0x2) tries UDID, then IMEI, and finally returns SN even if it is empty.
     * Mode 0 returns EMPTY with an empty id.
     */
    private DeviceIdResult buildIdByFlagsAlt(int mode, Context context) {
        String id = "";
        if (mode != 0) {
            id = getUdid();
            if (!TextUtils.isEmpty(id)) {
                return new DeviceIdResult(DeviceIdType.UDID, id);
            }
        }
        if ((mode & 0x00000002) != 0) {
            id = getImei(context);
            if (!TextUtils.isEmpty(id)) {
                return new DeviceIdResult(DeviceIdType.IMEI, id);
            }
        }
        if ((mode & 0x00000001) != 0) {
            id = getSerialNumber(context);
            return new DeviceIdResult(DeviceIdType.SN, id);
        }
        return new DeviceIdResult(DeviceIdType.EMPTY, id);
    }

    private String getSerialNumber(Context context) {

        DeviceInfo2 deviceInfo2 = GlobalRegistry.getInstance().getStore();
        // A read is triggered only when the stored value is empty, so an empty result is read
        // again on the next call.
        if (TextUtils.isEmpty(deviceInfo2.getSerialNumber())) {
            String serialNumber = ChannelUtils.readSerialNumber(context);
            deviceInfo2.setSerialNumber(serialNumber);
        }
        return deviceInfo2.getSerialNumber();
    }

    private String getImei(Context context) {
        DeviceInfo2 deviceInfo2 = GlobalRegistry.getInstance().getStore();
        if (TextUtils.isEmpty(deviceInfo2.getImei())) {
            String imei = ChannelUtils.readImei(context);
            deviceInfo2.setImei(imei);
        }
        return deviceInfo2.getImei();
    }

    private String getUdid() {
        DeviceInfo2 deviceInfo2 = GlobalRegistry.getInstance().getStore();
        if (TextUtils.isEmpty(deviceInfo2.getUdid())) {
            String udid = ChannelUtils.readUdid();
            deviceInfo2.setUdid(udid);
        }
        return deviceInfo2.getUdid();
    }


    private DeviceIdResult buildIdByFlags(int mode, Context context) {
        String serialNumber = "";
        String imei = "";
        // Example: mode 5 (0x4|0x1) always returns a computed UDID, whether or not the serial
        // number is empty. Mode 3 returns the SN if present; otherwise it returns the IMEI, even
        // when that is empty.
        if ((mode & 0x00000004) != 0 &&
                (mode & 0x00000001) != 0) {
            return new DeviceIdResult(DeviceIdType.UDID, computeUdid(getSerialNumber(context)));
        }
        if ((mode & 0x00000001) != 0) {
            serialNumber = getSerialNumber(context);
            if (!TextUtils.isEmpty(serialNumber)) {
                return new DeviceIdResult(DeviceIdType.SN, serialNumber);
            }
        }
        if ((mode & 0x00000002) != 0) {
            imei = getImei(context);
            return new DeviceIdResult(DeviceIdType.IMEI, imei);
        }
        // Reached only when 0x2 is clear. The id is the serial number read above, or empty if none
        // was read.
        return new DeviceIdResult(DeviceIdType.EMPTY, serialNumber);
    }

    private boolean ensureSupplierIdCached() {

        DeviceInfo2 deviceInfo2 = GlobalRegistry.getInstance().getStore();
        if (TextUtils.isEmpty(deviceInfo2.getSupplierId())) {
            String supplierId = ChannelUtils.readSupplierId();
            deviceInfo2.setSupplierId(supplierId);
        }
        // True only if a non-empty supplier id is now stored.
        return !TextUtils.isEmpty(deviceInfo2.getSupplierId());
    }

}

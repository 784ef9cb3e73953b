// Stand-in for Huawei's EMUI version codes, written from its callers in this app (the Huawei
// multi-window copy). This is no EMUI device, so the EMUI SDK level is 0 and EMUI-only features
// count as unsupported.
package unnamed;

public class EmuiVersionCodes {

    public static class Version {
        public static final int sdkInt = 0;
    }
}

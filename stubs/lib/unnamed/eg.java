// Stand-in for Baidu location (com.baidu.location): the location client's options under the name this
// app uses (eg), with its one-letter setters: a(mode), b(coordinate type), b(scan span in ms),
// e(need address), k(open GPS); i, h and d switch options that the stand-in keeps only.
package unnamed;

public class eg {
    public enum b { Hight_Accuracy, Battery_Saving, Device_Sensors }

    b mode = b.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean openGps;
    private boolean iOption;
    private boolean hOption;
    private boolean dOption;

    public void a(b mode) {
        this.mode = mode;
    }

    public void b(String coorType) {
        this.coorType = coorType;
    }

    public void b(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void e(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void k(boolean openGps) {
        this.openGps = openGps;
    }

    public void i(boolean value) {
        iOption = value;
    }

    public void h(boolean value) {
        hOption = value;
    }

    public void d(boolean value) {
        dOption = value;
    }
}

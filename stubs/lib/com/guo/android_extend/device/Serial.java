// Stand-in for android_extend (com.guo.android_extend), written from its callers in this app: a serial
// port opened as a device file and read and written as a byte stream. The line settings that the
// native library would set with termios (a(oflags, 8, 'N', 1, c_cflag, c_cc)) are only kept here.
// Serial(type, device) opens /dev/ttyS<device>, /dev/ttyUSB<device> or /dev/ttyACM<device> for type 0,
// 1 or 2.
package com.guo.android_extend.device;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class Serial {
    private static final String[] TYPES = {"/dev/ttyS", "/dev/ttyUSB", "/dev/ttyACM"};
    private final FileInputStream in;
    private final FileOutputStream out;
    private int[] settings;

    public Serial(int type, int device) throws IOException {
        this(TYPES[type] + device);
    }

    public Serial(String dev) throws IOException {
        in = new FileInputStream(dev);
        out = new FileOutputStream(dev);
    }

    /** Baud rate, data bits, parity, stop bits, c_cflag and c_cc of the line. */
    public void a(int oflags, int dataBits, byte parity, int stopBits, int cflag, int cc) {
        settings = new int[]{oflags, dataBits, parity, stopBits, cflag, cc};
    }

    /** Closes the port. */
    public void a() {
        try {
            in.close();
            out.close();
        } catch (IOException ignored) {
        }
    }

    /** Writes the bytes; false when the port refused them. */
    public boolean a(byte[] data) {
        try {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads what the port has received, or null when nothing is waiting. */
    public byte[] b() {
        try {
            int n = in.available();
            if (n <= 0) {
                return null;
            }
            byte[] buffer = new byte[n];
            int read = in.read(buffer);
            return read > 0 ? Arrays.copyOf(buffer, read) : null;
        } catch (IOException e) {
            return null;
        }
    }
}

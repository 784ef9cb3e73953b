/*
 * Drives a Serial device from a LoopThread. A constructor creates the device and configures it.
 * Each work pass polls the device and passes any non-null buffer to the current listener. onExit
 * calls the device's a() method. writeBytes and writeString write on the caller's thread.
 */
package unnamed;

import com.guo.android_extend.device.Serial;

public class SerialClient extends LoopThread implements SerialPort
{

    public static final int BUFFER_SIZE = 16 * 1024;
    public static final int BUFFER_LIMIT = (BUFFER_SIZE + 1);


    public final String mTag = SerialClient.class.toString();
    public Serial mSerial;
    public SerialListener mListener = null;

    public SerialClient(int type, int device)
    {
        // Defaults are oflags 115200, c_cflag 1 and c_cc 255.
        this(type, device, 115200, 1, 255);
    }

    public SerialClient(int type, int device, int oflags)
    {
        this(type, device, oflags, 1, 255);
    }

    public SerialClient(int type, int device, int oflags, int c_cflag, int c_cc)
    {
        super();
        try
        {
            mSerial = new Serial(type, device);
            mSerial.a(oflags, 8, (byte) 'N', 1, c_cflag, c_cc);
        } catch (Exception e)
        {
            e.printStackTrace();
            // An exception from creating or configuring the device is printed and then rethrown
            // unchecked, so no client is returned half set up.
            throw new RuntimeException("Create SerialClient ERROR");
        }
        mListener = null;
    }

    public SerialClient(String dev, int oflags, int c_cflag, int c_cc)
    {
        super();
        try
        {
            mSerial = new Serial(dev);
            mSerial.a(oflags, 8, (byte) 'N', 1, c_cflag, c_cc);
        } catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException("Create SerialClient ERROR");
        }
        mListener = null;
    }

    @Override
    public void setListener(SerialListener listener)
    {
        this.mListener = listener;
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void work()
    {
        byte[] buffer = mSerial.b();
        if (buffer != null)
        {
            // Reads the listener into a local, so a setListener(null) from another thread between
            // the check and the call cannot cause a null dereference.
            SerialListener listener = mListener;
            if (listener != null)
            {
                listener.onData(mSerial, buffer);
            }
        }
    }

    @Override
    public void onExit()
    {
        mSerial.a();
    }

    @Override
    public boolean writeBytes(byte[] buffer)
    {
        return mSerial.a(buffer);
    }

    public boolean writeString(String string)
    {
        // getBytes() encodes with the platform default charset.
        return mSerial.a(string.getBytes());
    }


}

package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

/**
 * FileChannel 工具类
 * 
 *
 */
public final class FileChannelTransfer {

    /**
     * 文件通道
     */
    public final FileChannel channel;

    public FileChannelTransfer(FileChannel channel) {
        this.channel = channel;
    }

    /**
     * 从文件读入缓冲区
     * @param source
     * 文件中的起始位置
     * @param out
     * 输出缓冲区
     * @param count
     * 转换数量
     * @throws IOException
     * 转换异常
     */
    public void transferTo(long source, Buffer out, long count) throws IOException {
        // Negative counts are rejected; a count of zero returns at once.
        if (count < 0) {
            throw new IndexOutOfBoundsException();
        }
        while (count > 0) {
            // One transfer may move fewer bytes than asked for, so keep looping and advance the
            // file position by what was moved.
            long transferred = channel.transferTo(source, count, out);
            source += transferred;
            count -= transferred;
        }
    }

    /**
     * 从缓冲区写入文件
     * @param source
     * 文件中的起始位置
     * @param in
     * 输入缓冲区
     * @param count
     * 转换数量
     * @throws IOException
     * 转换异常
     */
    public void transferFrom(long source, Buffer in, long count) throws IOException {
        // Also rejects a request for more bytes than the buffer holds.
        if (count < 0 || count > in.size()) {
            throw new IndexOutOfBoundsException();
        }
        while (count > 0) {
            long transferred = channel.transferFrom(in, source, count);
            source += transferred;
            count -= transferred;
        }
    }
}

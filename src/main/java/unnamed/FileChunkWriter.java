/*
 * A looping thread that writes queued byte chunks to the file directory/fileName.extension.
 * onStart creates the queue and opens the file. Each work call blocks until one chunk is available
 * and writes it. A chunk whose getBytes returns null, such as EndMarker, calls requestStop
 * instead, and onExit closes the file. finish queues that marker after any chunks already waiting,
 * then waits for the thread to end.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A thread to write file chunks to a file.
 */
public class FileChunkWriter extends LoopThread {

    public String directory;
    public String fileName;
    public String extension;
    public LinkedBlockingQueue<Chunk> queue;
    public FileOutputStream stream;

    public interface Chunk{
        public byte[] getBytes();
    }

    public FileChunkWriter(String fileName, String directory, String extension){
        super();

        this.fileName = fileName;
        this.directory = directory;
        this.extension = extension;
    }

    public boolean enqueue(Chunk chunk){
        // The queue exists only after onStart, so an earlier call returns false instead of
        // throwing.
        if(this.queue != null){
            try {
                this.queue.put(chunk);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return false;
            }
        }
        else{
            return false;
        }

        return true;
    }

    @Override
    public void work(){
        Chunk chunk = null;

        try {
            // take blocks while the queue is empty. If the wait is interrupted, nothing is written
            // in this pass.
            chunk = this.queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            chunk = null;
        }

        if(chunk != null){
            try {
                //写文件到手机存储
                byte[] bytes = chunk.getBytes();
                if(bytes != null) {
                    // If the file could not be opened in onStart, stream stays null and chunks are
                    // taken but dropped.
                    if(stream != null) {
                        stream.write(bytes);
                    }
                }
                else
                {
                    // EndMarker返回null，停止线程
                    this.requestStop();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onExit() {
        try {
            if(stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(){
        this.queue = new LinkedBlockingQueue<>();

        try {
            // For example, directory "/sdcard", fileName "rec" and extension "pcm" give
            // "/sdcard/rec.pcm". Without append mode, FileOutputStream replaces any existing
            // content.
            stream = new FileOutputStream(new File(directory, fileName + "." + extension));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The queue must exist, which means onStart has run, or put throws a NullPointerException.
     * Because the queue is first in, first out, every chunk enqueued before finish is written
     * before the marker stops the loop.
     */
    public void finish(boolean async) {
        if(async){
            try {
                this.queue.put(new EndMarker());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            super.stopAndJoin();
        }
        else {
            try {
                this.queue.put(new EndMarker());

                // A thread that joins itself would wait forever, so a call from the writer thread
                // only queues the marker.
                if (this == Thread.currentThread()) {
                    return;
                } else {
                    synchronized (this) {
                        this.notifyAll();
                    }

                    this.join();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 写文件队列的结束标记，getBytes返回null，写线程取到后停止
     */
    private class EndMarker implements Chunk{

        @Override
        public byte[] getBytes() {
            return null;
        }
    }
}

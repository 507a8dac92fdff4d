/*
 * Lock keyed by name: every instance with the same key shares one ReentrantLock from the static
 * map. acquire can also take an exclusive FileChannel lock on key.lck in the given directory to
 * exclude other processes. acquire and release must pair on one thread, because release unlocks
 * the shared lock unconditionally.
 */
package filelock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CrossProcessLock {
    public static final HashMap<String, Lock> locks = new HashMap<>();
    public final Lock lock;
    public FileChannel channel;
    public final File lockFile;

    public CrossProcessLock(File directory, String key) {
        this.lockFile = directory != null ? new File(directory, key.concat(".lck")) : null;
        Lock lock = null;
        // Synchronising here makes threads racing to create a key's first instance share one lock.
        synchronized (locks) {
            lock = locks.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(key, lock);
            }
        }
        this.lock = lock;
    }

    public final void acquire(boolean processLock) {
        this.lock.lock();
        if (processLock) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                FileChannel channel = fileOutputStream.getChannel();
                try {
                    // This blocks until no other process holds the file lock; on failure the
                    // stream is closed before the error is rethrown.
                    channel.lock();
                } catch (IOException e) {
                    fileOutputStream.close();
                    throw e;
                }
                this.channel = channel;
            } catch (IOException e) {
                // Any I/O failure, including a missing directory, leaves channel null, so acquire
                // returns holding only the in-process lock.
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException e) {
        }
        this.lock.unlock();
    }
}

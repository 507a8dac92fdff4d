package filelock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import org.junit.Test;

public class CrossProcessLockTest {
    private static boolean freeForAnotherThread(Lock lock) throws Exception {
        ExecutorService other = Executors.newSingleThreadExecutor();
        try {
            return other.submit(() -> {
                boolean taken = lock.tryLock();
                if (taken) {
                    lock.unlock();
                }
                return taken;
            }).get();
        } finally {
            other.shutdown();
        }
    }

    @Test
    public void oneKeyIsOneLockAndAFileLockIsTakenInTheDirectory() throws Exception {
        File dir = Files.createTempDirectory("locks").toFile();
        CrossProcessLock first = new CrossProcessLock(dir, "db-a");
        assertSame(first.lock, new CrossProcessLock(null, "db-a").lock);
        assertNotSame(first.lock, new CrossProcessLock(dir, "db-b").lock);

        first.acquire(true);
        assertTrue(new File(dir, "db-a.lck").exists());
        assertNotNull(first.channel);
        assertFalse(freeForAnotherThread(first.lock));
        first.release();
        assertTrue(freeForAnotherThread(first.lock));
    }

    @Test
    public void withoutADirectoryTheProcessLockStillHoldsUntilRelease() throws Exception {
        CrossProcessLock lock = new CrossProcessLock(null, "db-c");
        lock.acquire(true);
        assertNull(lock.channel);
        assertFalse(freeForAnotherThread(lock.lock));
        lock.release();
        assertTrue(freeForAnotherThread(lock.lock));
    }
}

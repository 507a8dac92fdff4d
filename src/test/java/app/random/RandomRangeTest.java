package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import org.junit.Test;

public class RandomRangeTest {
    private static PlatformRandomBase seeded() {
        Random random = new Random(7);
        return new PlatformRandomBase() {
            @Override
            public Random platformRandom() {
                return random;
            }
        };
    }

    @Test
    public void anEmptyRangeIsRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> seeded().nextLongInRange(5, 5));
        assertEquals("Random range is empty: [5, 5).", e.getMessage());
    }

    @Test
    public void everyBranchStaysInsideItsRangeAndASmallRangeIsCoveredWhole() {
        PlatformRandomBase random = seeded();
        long[][] ranges = {{3, 11}, {0, 1L << 32}, {-5, (1L << 33) - 5}, {10, 20}, {Long.MIN_VALUE + 1, Long.MAX_VALUE}};
        for (long[] range : ranges) {
            for (int i = 0; i < 200; i++) {
                long value = random.nextLongInRange(range[0], range[1]);
                assertTrue(range[0] + ".." + range[1] + ": " + value, value >= range[0] && value < range[1]);
            }
        }
        // A power-of-two width (8) and a width drawn by rejection (10) each reach every value.
        Set<Long> eight = new HashSet<>();
        Set<Long> ten = new HashSet<>();
        for (int i = 0; i < 400; i++) {
            eight.add(random.nextLongInRange(3, 11));
            ten.add(random.nextLongInRange(10, 20));
        }
        assertEquals(8, eight.size());
        assertEquals(10, ten.size());
    }
}

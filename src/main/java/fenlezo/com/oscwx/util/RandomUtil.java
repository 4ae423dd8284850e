/*
 * Random whole numbers from min to max, both included.
 */
package fenlezo.com.oscwx.util;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}

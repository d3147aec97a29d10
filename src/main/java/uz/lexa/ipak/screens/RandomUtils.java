/*
 * Returns a random int between min and max, inclusive, from a new SecureRandom on each call.
 */
package uz.lexa.ipak.screens;

import java.security.SecureRandom;

public class RandomUtils {

    public static int randInt(int min, int max) {
        SecureRandom rand = new SecureRandom();
        return rand.nextInt((max - min) + 1) + min;
    }
}

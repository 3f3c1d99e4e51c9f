/*
 * Builds random strings from the 62 digits and ASCII letters, drawing each character from one
 * shared SecureRandom.
 */
package com.zendano.fours.utils;

import java.security.SecureRandom;

public class RandomUtils {

    private static final String NUMBERS_AND_LETTERS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtils() {
    }

    /**
     * A string of the given length drawn from digits and ASCII letters.
     */
    public static String getRandomNumbersAndLetters(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62. A length of 0 gives an empty string,
            // and a negative length makes the StringBuilder constructor throw.
            sb.append(NUMBERS_AND_LETTERS.charAt(RANDOM.nextInt(NUMBERS_AND_LETTERS.length())));
        }
        return sb.toString();
    }
}

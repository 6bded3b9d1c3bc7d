/*
 * Checks that settime's getsettime returns one fixed timestamp string, compared exactly.
 */
package com.lorrarel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettimeTest {

    @Test
    public void givesTheFixedTime() {
        assertEquals("2018-10-30 13:00:00", new settime().getsettime());
    }
}

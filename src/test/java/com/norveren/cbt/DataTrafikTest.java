/*
 * Pins the exact strings DataTrafik.Count returns for three byte counts, two formatted with the
 * flag true and one with false, suffixes included.
 */
package com.norveren.cbt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTrafikTest {
    @Test
    public void countFormatsBelowOneUnitSiAndBinary() {
        assertEquals("00.5 Kb/s", DataTrafik.Count(500, true));
        assertEquals("1.5 M/s", DataTrafik.Count(1500000, true));
        assertEquals("2.0 KI/s", DataTrafik.Count(2048, false));
    }
}

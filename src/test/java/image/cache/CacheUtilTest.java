/*
 * Checks CacheUtil.formatSize: sizes of zero or less print 0MB, sizes under 1024 print bytes with
 * one decimal, and larger sizes divide by 1024 per unit with two decimals.
 */
package image.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CacheUtilTest {
    @Test
    public void formatSizeStepsBy1024AndRoundsHalfUp() {
        assertEquals("0MB", CacheUtil.formatSize(0));
        assertEquals("0MB", CacheUtil.formatSize(-5));
        assertEquals("1023.0Byte", CacheUtil.formatSize(1023));
        assertEquals("1.00KB", CacheUtil.formatSize(1024));
        assertEquals("1.50KB", CacheUtil.formatSize(1536));
        assertEquals("1.13KB", CacheUtil.formatSize(1152)); // 1.125 half-up
        assertEquals("1.00MB", CacheUtil.formatSize(1L << 20));
        assertEquals("1.50MB", CacheUtil.formatSize(1572864));
        // 1.5 × 2^30 = 1610612736 bytes; dividing by 1024 three times gives 1.5, shown as 1.50GB.
        assertEquals("1.50GB", CacheUtil.formatSize(1.5 * (1L << 30)));
        assertEquals("1.50TB", CacheUtil.formatSize(1.5 * (1L << 40)));
    }
}

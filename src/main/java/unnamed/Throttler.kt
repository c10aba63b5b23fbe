package unnamed

import java.io.InterruptedIOException

/**
 * A shared rate limiter that rate limits reads and writes to be no faster than an average data
 * rate. Although the rate may be exceeded in the short term, the data rate will not exceed the
 * limit in the long term. When a read or write exceeds the limit, it is delayed until the average
 * rate is met.
 */
class Throttler(
    /**
     * Time in nanos up to which bytes have already been allocated.
     */
    @JvmField var allocatedUntil: Long
) {
    /**
     * Zero means unthrottled: reserveBytes grants every requested byte at once.
     */
    @JvmField var bytesPerSecond: Long = 0L

    /**
     * The largest number of bytes that will be allowed between waits.
     */
     @JvmField var maxBurst = 8192L

    /**
     * The largest number of bytes that will be contributed to throughput in one interval.
     */
     @JvmField var maxBuffer = 256L * 1024L

    /**
     * Allocation starts at the current time, so no backlog exists initially.
     */
    constructor() : this(System.nanoTime())

    /**
     * Initialize a throttler with the specified desired transfer rate in bytes per second, maximum
     * burst rate in bytes, and maximum buffer size in bytes.
     */
    fun configure(
        bytesPerSecond: Long,
        maxBurst: Long = this.maxBurst,
        maxBuffer: Long = this.maxBuffer,
    ) = synchronized(this) {
        // maxBurst > 0 and maxBuffer >= maxBurst ensure a waiting caller is eventually granted a
        // positive byte count.
        require(bytesPerSecond >= 0L)
        require(maxBurst > 0L)
        require(maxBuffer >= maxBurst)
        this.bytesPerSecond = bytesPerSecond
        this.maxBurst = maxBurst
        this.maxBuffer = maxBuffer
        (this as java.lang.Object).notifyAll() // Wake if waiting on a zero rate.
    }

    /**
     * Returns the wait time to allocate the specified number of bytes.
     */
    private fun bytesToNanos(bytes: Long): Long = bytes * 1000000000L / bytesPerSecond

    /**
     * Returns the bytes in the specified interval.
     */
    private fun nanosToBytes(nanos: Long): Long = nanos * bytesPerSecond / 1000000000L

    /**
     * Splits nanos for Object.wait. For example, 1,500,500 ns becomes wait(1, 500500). The caller
     * must hold this monitor.
     */
    private fun waitNanos(nanos:Long) {
        (this as java.lang.Object).wait(nanos / 1000000L, (nanos % 1000000L).toInt())
    }

    /**
     * Take up to maxBurst bytes from the maxBuffer, waiting as necessary.
     */
    fun takeBytes(bytes: Long): Long {
        // A zero-byte request throws, including a zero-length read through source().
        require(bytes > 0L)
        synchronized(this) {
            while (true) {
                val take = reserveBytes(System.nanoTime(), bytes)
                if (take >= 0) return take
                // wait releases the monitor, so configure can change the rate and wake this loop
                // to recompute.
                waitNanos(-take)
            }
        }
    }

    /**
     * Reserves bytes at the given time without waiting. Returns the number of bytes taken, or the
     * negated number of nanos to wait before trying again.
     */
    fun reserveBytes(now: Long, bytes: Long): Long {
        if (bytesPerSecond == 0L) return bytes

        // Prepare to allocate N bytes now, and an additional M bytes at the end of the wait.
        val previously = maxOf(allocatedUntil - now, 0L)
        // Example: at 1000 bytes/s with a 2 s backlog, 2000 bytes are pending, leaving 262144 -
        // 2000 = 260144 buffered.
        val buffered = maxBuffer - nanosToBytes(previously)

        if (buffered >= bytes) {
            // The caller can transmit all requested bytes with no wait.
            allocatedUntil = now + previously + bytesToNanos(bytes)
            return bytes
        } else if (buffered >= maxBurst) {
            // The previous allocation is low, but the backlog has reached the max.
            allocatedUntil = now + bytesToNanos(maxBuffer)
            // May grant fewer bytes than requested, so callers must accept partial grants.
            return buffered
        } else {
            // Wait to allocate all or some of the requested bytes.
            val burst = minOf(maxBurst, bytes)

            // Allocate and wait for bytes exceeding the maximum buffer size.
            val wait = previously + bytesToNanos(burst - maxBuffer)

            // Zero only when the burst exactly fills the drained buffer, so it can go out now.
            if (wait == 0L) {
                // The maximum buffer size has been reached, but can be allocated immediately.
                allocatedUntil = now + bytesToNanos(maxBuffer)
                return burst
            }
            // Wait for this thread's chunk of the buffer to drain.
            else return -wait
        }
    }

    /**
     * Returns a source that allocates bytes before forwarding them to a backing source.
     */
    fun source(source: ByteSource): ByteSource = object : ForwardingByteSource(source) {
        override fun read(sink: DataBuffer, byteCount: Long): Long {
            try {
                // Reads at most the granted count, which may be smaller than byteCount.
                return super.read(sink, takeBytes(byteCount))
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt() // Retain interrupted status.
                throw InterruptedIOException("interrupted")
            }
        }
    }

    /**
     * Returns a sink that allocates bytes before forwarding them to a backing sink.
     */
    fun sink(sink: ByteSink): ByteSink = object : ForwardingByteSink(sink) {
        override fun write(source: DataBuffer, byteCount: Long) {
            var bytesRemaining = byteCount

            // Loops because takeBytes may grant less than requested. Each chunk is written before
            // the next is reserved.
            while (bytesRemaining > 0L) {
                try {
                    val toWrite = takeBytes(bytesRemaining)
                    super.write(source, toWrite)
                    bytesRemaining -= toWrite
                } catch (_: InterruptedException) {
                    Thread.currentThread().interrupt() // Retain interrupted status.
                    throw InterruptedIOException("interrupted")
                }
            }
        }
    }

    /**
     * maxBurst and maxBuffer keep their current values through configure's defaults.
     */
    fun setBytesPerSecond(bytesPerSecond: Long) {
        configure(bytesPerSecond)
    }

    /**
     * maxBuffer keeps its current value. It must already be at least the new maxBurst, or
     * configure throws.
     */
    fun setBytesPerSecondAndBurst(bytesPerSecond: Long, maxBurst: Long) {
        configure(bytesPerSecond, maxBurst)
    }
}

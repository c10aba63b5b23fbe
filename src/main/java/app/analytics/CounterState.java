/*
 * Holds seven int counters and a name for reading: there are getters but no setters, so values are
 * written by assigning the public fields.
 */
package app.analytics;

public final class CounterState {



    public int sequence = 0;
    public int retries = 0;
    public int total = 0;
    public int duration = 0;
    public int count = 0;
    public int status = 0;
    public int level = 0;
    /**
     * Unlike the counters, which start at 0, name starts null.
     */
    public String name = null;

    public int getSequence() {
        return sequence;
    }

    public int getRetries() {
        return retries;
    }

    public int getTotal() {
        return total;
    }

    public int getDuration() {
        return duration;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}

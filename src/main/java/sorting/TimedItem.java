/*
 * Orders items by priority, larger number first, then by time string, later first, with a demo
 * that sorts five items and prints them.
 */
package sorting;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TimedItem implements Comparable<TimedItem>{
    private int priority;   // 优先级 1 为高
    private String time;    // 发生时间
    public TimedItem(int priority, String time) {
        super();
        this.priority = priority;
        this.time = time;
    }

    public static void runDemo(String[] args) {
        TimedItem t1 = new TimedItem(1, "2019:04:22 16:01:01");
        TimedItem t2 = new TimedItem(0, "2019:04:22 17:01:01");
        TimedItem t3 = new TimedItem(1, "2019:04:22 13:01:01");
        TimedItem t4 = new TimedItem(1, "2019:04:22 17:01:01");
        TimedItem t5 = new TimedItem(0, "2019:04:21 13:01:01");

        List<TimedItem> items = new LinkedList<TimedItem>();
        items.add(t1);
        items.add(t2);
        items.add(t3);
        items.add(t4);
        items.add(t5);

        // Prints t4, t1, t3 (priority 1 at 17:01, 16:01, 13:01), then t2, t5 (priority 0, the 22nd
        // before the 21st).
        Collections.sort(items);

        for (int i = 0; i<items.size() ;i++ ) {
            TimedItem currItem = items.get(i);
            System.out.println(currItem.priority + "," + currItem.time);
        }
    }

    @Override
    public int compareTo(TimedItem o) {
        // With this at 1 and o at 0, em is -1, so the priority-1 item sorts ahead.
        int em = o.priority - this.priority;
        if (em == 0) {
            // Plain string order, reversed; it matches time order only because the strings share
            // one fixed-width format.
            return o.time.compareTo(this.time);
        } else {
            return em;
        }
    }

}

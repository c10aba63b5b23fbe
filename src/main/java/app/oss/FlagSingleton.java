/*
 * Process-wide boolean flag that stays false until setEnabled changes it. getInstance uses
 * double-checked locking on a volatile field to build one instance lazily. The flag itself is
 * volatile, so a write on one thread is seen by the others.
 */
package app.oss;

public class FlagSingleton {
    private static volatile FlagSingleton instance;
    private volatile boolean isFlag = false;

    private FlagSingleton() {
    }

    public static FlagSingleton getInstance() {
        if (instance == null) {
            synchronized (FlagSingleton.class) {
                if (instance == null) {
                    instance = new FlagSingleton();
                }
            }
        }
        return instance;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setEnabled(boolean flag) {
        isFlag = flag;
    }
}

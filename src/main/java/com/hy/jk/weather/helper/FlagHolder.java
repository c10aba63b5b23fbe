/*
 * Holds one process-wide boolean flag, which starts false, in a singleton. The nested holder class
 * creates the instance on the first getInstance call.
 */
package com.hy.jk.weather.helper;

public class FlagHolder {


    public static class SingletonHolder {
        public static FlagHolder instance = new FlagHolder();

        private SingletonHolder() {
        }
    }

    public static FlagHolder getInstance() {
        return SingletonHolder.instance;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    private FlagHolder() {
    }

    private boolean flag = false;
}

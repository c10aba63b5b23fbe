/*
 * Static wrapper around android.util.Log with one shared switch, enabled, which every method
 * checks before logging. Overloads without a tag use the fixed tag, and the caller-aware variants
 * build the tag from the calling file, line and method.
 */
package com.telrolin.oss.core.http.utils;

import android.util.Log;

public class Logger {

    public final static String TAG = "lpb";

    public static boolean enabled = true;
    /**
     * Builds a tag such as 【Foo.java】【42行】【bar()】 from the stack frame four levels down. That
     * depth holds only when it is called directly from a public Logger method, so calling it from
     * anywhere else reports the wrong frame.
     */
    private static String getCallerInfo(){
        //4  1.log的静态方法，2.getCallerInfo3.getStackTrace 4:是谁调用了getStackTrace方法
        StackTraceElement traceElement = Thread.currentThread().getStackTrace()[4];
        return "【"+traceElement.getFileName()+"】"+"【"+traceElement.getLineNumber()+"行】"+"【"+traceElement.getMethodName()+"()】 ";
    }
    public static void info(String message){
        if(enabled){
            Log.i(TAG,message);
        }
    }
    public static void info(String tag,String message){
        if(enabled){
            Log.i(tag,message);
        }
    }
    public static void infoWithCaller(String message){
        if(enabled){
            // Android's Log rejects a null message, so a null message is logged as the text null.
            if(message==null){
                message = "null";
            }
            Log.i(getCallerInfo(),message);
        }
    }
    public static void infoWithTag(String tag,String message){
        if(enabled){
            // A null tag falls back to the same caller-based tag that infoWithCaller uses.
            if(tag==null){
                tag = getCallerInfo();
            }
            if(message==null){
                message = "null";
            }
            Log.i(tag,message);
        }
    }
    public static void warn(String message){
        if(enabled){
            Log.w(TAG,message);
        }
    }
    public static void warn(String tag,String message){
        if(enabled){
            Log.w(tag,message);
        }
    }
    public static void error(String message){
        if(enabled){
            Log.e(TAG,message);
        }
    }
    public static void error(String tag,String message){
        if(enabled){
            Log.e(tag,message);
        }
    }
    public static void debug(String message){
        if(enabled){
            Log.d(TAG,message);
        }
    }
    public static void debug(String tag,String message){
        if(enabled){
            Log.d(tag,message);
        }
    }
    public static void verbose(String message){
        if(enabled){
            Log.v(TAG,message);
        }
    }
    public static void verbose(String tag,String message){
        if(enabled){
            Log.v(tag,message);
        }
    }
}

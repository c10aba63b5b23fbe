// Stand-in for the Getui push SDK (com.igexin.sdk): the service hands the app a client id when it starts, and passes on each message it is started with.
package com.igexin.sdk.message;

/** The answer to a command (tags, alias); the stand-in issues none. */
public class GTCmdMessage {
}

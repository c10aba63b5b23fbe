/*
 * Callbacks for a push view being shown, clicked or closed, or failing with a type code and
 * message.
 */
package com.hy.deskpushuikit.base;

public interface PushViewListener {

    void onShow();

    void onClick();

    void onClose();

    void onFailed(int type, String msg);
}

package unnamed;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A page's phone state permission, kept the way StorageManager keeps the storage one.
 */
public class PhoneManager extends StorageManager {
    public PhoneManager(RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        super(rxPermissions, errorHandler);
    }
}

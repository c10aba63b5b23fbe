/*
 * Process-wide singleton in front of a PermissionServerDelegate found through ARouter; it forwards
 * activity registration, permission checks and permission requests to that delegate.
 */
package com.comm.regular;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.locationservice.service.PermissionServerDelegate;
import com.quatatec.permissionservice.callback.PermissionListener;

public class PermissionServiceHelper {
	public static PermissionServiceHelper INSTANCE = new PermissionServiceHelper();

	private PermissionServiceHelper() {}

	public static PermissionServiceHelper getInstance() {
		return INSTANCE;
	}

	public void addActivity(FragmentActivity activity) {
		getPermissionService().addActivity(activity);
	}

	/**
	 * On every lookup it calls ARouter.init with the application from ResourceHelper, printing and
	 * ignoring any exception, then asks ARouter for the PermissionServerDelegate. Each public
	 * method repeats this lookup.
	 */
	public PermissionServerDelegate getPermissionService() {
		try {
			ARouter.init(ResourceHelper.getInstance().getApplication());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ARouter
				.getInstance()
				.navigation(PermissionServerDelegate.class);
	}

	public boolean isGrantedFragment(Fragment fragment, String permission) {
		return getPermissionService().isGranted(fragment, permission);
	}

	public boolean isGrantedActivity(FragmentActivity activity, String permission) {
		return
				getPermissionService().isGranted(activity,
						null,permission);
	}

	public boolean isGranted(String permission) {
		// Passes null in place of a host, as isGrantedActivity does for its second argument, so
		// the delegate decides how a missing host is treated.
		return getPermissionService().isGranted(null, permission);
	}

	public void removeActivity(FragmentActivity activity) {
		getPermissionService().removeActivity(activity);
	}

	public void requestPermissions(FragmentActivity activity, final PermissionListener permissionListener, String... permissions) {
		// The second argument is passed as null; the listener receives the outcome from the
		// delegate.
		getPermissionService().requestPermission(activity, null, permissionListener, permissions);
	}

}

/*
 * Lets a host expose the RequestAppPermissions object that handles its permission requests.
 */
package com.alraRix.utils.permisions;

public interface IActivityRuntimePermision {
	RequestAppPermissions getRequestAppPermissions();
}

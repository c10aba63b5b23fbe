/*
 * Empty class with no members, fields or behavior.
 */
package com.hy.jk.weather.permissions;

public class PermissionsRoot {
}

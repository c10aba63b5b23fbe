/*
 * Declares an empty final class with no fields or methods.
 */
package com.comm.common_res.config;

public final class ConfigPlaceholder {
}

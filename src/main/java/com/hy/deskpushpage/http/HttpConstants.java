/*
 * Declares a final class with no fields, constants or methods.
 */
package com.hy.deskpushpage.http;

public final class HttpConstants {
}

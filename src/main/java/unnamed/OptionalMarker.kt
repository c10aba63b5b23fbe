/*
 * Declares an expect annotation that platforms may leave without an actual.
 */
package unnamed

import kotlin.OptionalExpectation

@OptionalExpectation
public expect annotation class OptionalMarker

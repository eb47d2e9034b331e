/*
 * Converts between dp and pixels by multiplying or dividing by DisplayDensityHolder.get. Values
 * are truncated except in toCeilDp, so 25 px at 2.0 gives 12 or 13.
 */
package jp.selvonia.moru.util.ext

import jp.selvonia.moru.util.DisplayDensityHolder
import kotlin.math.ceil

inline val Int.dp get() = (this * DisplayDensityHolder.get).toInt()

inline val Float.dp get() = (this * DisplayDensityHolder.get).toInt()

inline val Float.dpF get() = this * DisplayDensityHolder.get

inline val Int.toDp get() = (this / DisplayDensityHolder.get).toInt()

inline val Int.toCeilDp get() = ceil(this / DisplayDensityHolder.get).toInt()

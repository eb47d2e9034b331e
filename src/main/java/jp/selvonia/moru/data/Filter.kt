/*
 * Bundles a filter's info and JSON with a hash that defaults to HashMD5.calc(json).
 */
package jp.selvonia.moru.data

import jp.selvonia.moru.util.HashMD5

data class Filter(
    val info: FilterInfo,
    val nameInEditor: String,
    val json: String,
    val hash: List<Byte> = HashMD5.calc(json)
)
